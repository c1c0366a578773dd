package helpers;

/*
 * Stand-in for the obfuscation runtime's decoder state holder helpers.CharDecodeState: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class CharDecodeState {
    public int index;
    public int rotation;
    public int current;
}
