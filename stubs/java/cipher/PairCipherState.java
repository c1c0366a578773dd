package cipher;

/*
 * Stand-in for the obfuscation runtime's decoder state holder cipher.PairCipherState: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class PairCipherState {
    public int position;
    public int firstChar;
    public int secondChar;
    public int secondColumn;
    public int secondRow;
    public int firstRow;
    public int firstColumn;
}
