package decoding;

/*
 * Stand-in for the obfuscation runtime's decoder state holder decoding.PairCipherState: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class PairCipherState {
    public int index;
    public int firstChar;
    public int secondChar;
    public int secondColumn;
    public int secondRow;
    public int firstRow;
    public int firstColumn;
}
