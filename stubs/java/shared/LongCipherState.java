package shared;

/*
 * Stand-in for the obfuscation runtime's decoder state holder shared.LongCipherState: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class LongCipherState {
    public int index;
}
