package o;

/*
 * Stand-in for the obfuscation runtime's decoder state holder o.DecryptionState: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class DecryptionState {
    public int seed;
    public int index;
}
