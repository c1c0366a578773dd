package internal;

/*
 * Stand-in for the obfuscation runtime's decoder state holder internal.LongCipherState: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class LongCipherState {
    public int seed;
    public int index;
}
