package helper;

/*
 * Stand-in for the obfuscation runtime's decoder state holder helper.CharCipherState: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class CharCipherState {
    public int index;
    public int current;
    public int rotation;
}
