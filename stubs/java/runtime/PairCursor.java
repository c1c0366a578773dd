package runtime;

/*
 * Stand-in for the obfuscation runtime's decoder state holder runtime.PairCursor: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class PairCursor {
    public int position;
    public char first;
    public char second;
    public int secondColumn;
    public int secondRow;
    public int firstRow;
    public int firstColumn;
    public int index;
}
