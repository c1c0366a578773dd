package support;

/*
 * Stand-in for the obfuscation runtime's decoder state holder support.ShuffleState: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class ShuffleState {
    public int position;
}
