package cipher;

/*
 * Stand-in for the obfuscation runtime's decoder state holder cipher.XorCipherState: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class XorCipherState {
    public int intValue;
    public char lastChar;
}
