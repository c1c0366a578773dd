package support;

/*
 * Stand-in for the obfuscation runtime's decoder state holder support.PairCursor: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class PairCursor {
    public int pos;
    public char first;
    public char second;
    public int secondCol;
    public int secondRow;
    public int firstRow;
    public int firstCol;
}
