package support;

/*
 * Stand-in for the obfuscation runtime's decoder state holder support.IndexCounter: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class IndexCounter {
    public int index;
}
