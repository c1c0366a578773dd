package support;

/*
 * Stand-in for the obfuscation runtime's decoder state holder support.BlockCursor: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class BlockCursor {
    public int index;
}
