package helpers;

/*
 * Stand-in for the obfuscation runtime's decoder state holder helpers.IndexHolder: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class IndexHolder {
    public int index;
}
