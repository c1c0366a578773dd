package obfuscation;

/*
 * Stand-in for the obfuscation runtime's decoder state holder obfuscation.ArrayCursor: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class ArrayCursor {
    public int length;
    public int index;
}
