package support;

/*
 * Stand-in for the obfuscation runtime's decoder state holder support.SeededCursor: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class SeededCursor {
    public int seed;
    public int index;
}
