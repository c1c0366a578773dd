package guard;

/*
 * Stand-in for the obfuscation runtime's decoder state holder guard.PairCipherState: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class PairCipherState {
    public int index;
    public char first;
    public char second;
    public int secondColumn;
    public int secondRow;
    public int firstRow;
    public int firstColumn;
    public int column2;
    public int row2;
    public int row1;
    public int column1;
    public int position;
    public char firstChar;
    public char secondChar;
}
