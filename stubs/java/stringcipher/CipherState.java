package stringcipher;

/*
 * Stand-in for the obfuscation runtime's decoder state holder stringcipher.CipherState: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class CipherState {
    public int seed;
    public int index;
    public int first;
    public int second;
    public int column2;
    public int row2;
    public int row1;
    public int column1;
}
