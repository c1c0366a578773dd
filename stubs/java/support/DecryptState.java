package support;

/*
 * Stand-in for the obfuscation runtime's decoder state holder support.DecryptState: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class DecryptState {
    public int index;
    public char current;
    public int rotation;
    public char result;
}
