package cipher;

/*
 * Stand-in for the obfuscation runtime's decoder state holder cipher.CharCipherState: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class CharCipherState {
    public int position;
    public int index;
    public char current;
    public char currentChar;
}
