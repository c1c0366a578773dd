package helpers;

/*
 * Stand-in for the obfuscation runtime's decoder state holder helpers.DecodeCursor: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class DecodeCursor {
    public int index;
    public int current;
    public int rotation;
}
