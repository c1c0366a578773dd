package runtime;

/*
 * Stand-in for the obfuscation runtime's decoder state holder runtime.PairCipherState: the public fields its callers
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
    public char charA;
    public char charB;
    public int colA;
    public int rowA;
    public int rowB;
    public int colB;
    public int firstChar;
    public int secondChar;
    public int position;
}
