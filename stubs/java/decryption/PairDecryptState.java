package decryption;

/*
 * Stand-in for the obfuscation runtime's decoder state holder decryption.PairDecryptState: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class PairDecryptState {
    public int index;
    public char firstChar;
    public char secondChar;
    public int secondColumn;
    public int secondRow;
    public int firstRow;
    public int firstColumn;
}
