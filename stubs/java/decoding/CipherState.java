package decoding;

/*
 * Stand-in for the obfuscation runtime's decoder state holder decoding.CipherState: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class CipherState {
    public int index;
    public char carry;
    public char first;
    public char second;
    public int secondColumn;
    public int secondRow;
    public int firstRow;
    public int firstColumn;
    public int seed;
}
