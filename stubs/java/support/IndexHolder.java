package support;

/*
 * Stand-in for the obfuscation runtime's decoder state holder support.IndexHolder: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class IndexHolder {
    public int index;
    public int get;
}
