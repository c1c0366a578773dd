package support;

/*
 * Stand-in for the obfuscation runtime's decoder state holder support.DecodeCursor: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class DecodeCursor {
    public int length;
    public int index;
    public int position;
    public char current;
    public int rotation;
}
