package decoding;

/*
 * Stand-in for the obfuscation runtime's decoder state holder decoding.ChainCursor: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class ChainCursor {
    public int position;
    public char current;
    public char previous;
    public int count;
}
