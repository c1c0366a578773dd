package cipher;

/*
 * Stand-in for the obfuscation runtime's decoder state holder cipher.TeaState: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class TeaState {
    public int index;
}
