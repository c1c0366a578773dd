package protection;

/*
 * Stand-in for the obfuscation runtime's decoder state holder protection.IndexHolder: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class IndexHolder {
    public int index;
}
