package decoding;

/*
 * Stand-in for the obfuscation runtime's decoder state holder decoding.IndexCursor: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class IndexCursor {
    public int length;
    public int index;
}
