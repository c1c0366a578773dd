package protection;

/*
 * Stand-in for the obfuscation runtime's decoder state holder protection.PairCursor: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class PairCursor {
    public int position;
    public int first;
    public int second;
    public int secondColumn;
    public int secondRow;
    public int firstRow;
    public int firstColumn;
}
