package helpers;

/*
 * Stand-in for the obfuscation runtime's decoder state holder helpers.PairCipherState: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class PairCipherState {
    public int index;
}
