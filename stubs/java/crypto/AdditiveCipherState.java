package crypto;

/*
 * Stand-in for the obfuscation runtime's decoder state holder crypto.AdditiveCipherState: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class AdditiveCipherState {
    public int index;
    public char current;
    public int rotation;
}
