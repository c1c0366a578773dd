package support;

/*
 * Stand-in for the obfuscation runtime's decoder state holder support.CipherCursor: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class CipherCursor {
    public int index;
    public int position;
}
