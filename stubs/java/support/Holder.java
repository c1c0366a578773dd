package support;

/*
 * Stand-in for the obfuscation runtime's decoder state holder support.Holder: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class Holder {
    public int length;
    public int index;
}
