package cipher;

/*
 * Stand-in for the obfuscation runtime's decoder state holder cipher.MixCipherState: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class MixCipherState {
    public int index;
    public char carry;
}
