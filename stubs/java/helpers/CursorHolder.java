package helpers;

/*
 * Stand-in for the obfuscation runtime's decoder state holder helpers.CursorHolder: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class CursorHolder {
    public int seed;
    public int index;
}
