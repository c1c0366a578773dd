package helpers;

/*
 * Stand-in for the obfuscation runtime's decoder state holder helpers.ArrayDecodeState: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class ArrayDecodeState {
    public int length;
    public int index;
}
