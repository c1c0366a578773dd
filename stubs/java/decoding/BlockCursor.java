package decoding;

/*
 * Stand-in for the obfuscation runtime's decoder state holder decoding.BlockCursor: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class BlockCursor {
    public int position;
    public int index;
}
