package decoder;

/*
 * Stand-in for the obfuscation runtime's decoder state holder decoder.IndexCursor: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class IndexCursor {
    public int index;
    public int length;
    public int position;
}
