package common;

/*
 * Stand-in for the obfuscation runtime's decoder state holder common.IndexState: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class IndexState {
    public int index;
}
