package util;

/*
 * Stand-in for the obfuscation runtime's decoder state holder util.DecryptCursor: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class DecryptCursor {
    public int position;
}
