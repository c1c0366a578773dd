package internal;

/*
 * Stand-in for the obfuscation runtime's decoder state holder internal.IndexCursor: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class IndexCursor {
    public int index;
}
