package shared;

/*
 * Stand-in for the obfuscation runtime's decoder state holder shared.CipherState: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class CipherState {
    public int position;
    public char output;
}
