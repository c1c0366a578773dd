package decoder;

/*
 * Stand-in for the obfuscation runtime's decoder state holder decoder.GridState: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class GridState {
    public int index;
    public int first;
    public int second;
    public int secondColumn;
    public int secondRow;
    public int firstRow;
    public int firstColumn;
}
