package internal;

/*
 * Stand-in for the obfuscation runtime's decoder state holder internal.DecodeCursor: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class DecodeCursor {
    public int index;
    public int key;
    public int position;
}
