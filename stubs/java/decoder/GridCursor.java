package decoder;

/*
 * Stand-in for the obfuscation runtime's decoder state holder decoder.GridCursor: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class GridCursor {
    public int index;
    public int first;
    public int second;
    public int secondColumn;
    public int secondRow;
    public int firstRow;
    public int firstColumn;
}
