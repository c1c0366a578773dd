package o;

/*
 * Stand-in for the obfuscation runtime's decoder state holder o.BlockCursor: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class BlockCursor {
    public int position;
}
