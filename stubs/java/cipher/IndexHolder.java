package cipher;

/*
 * Stand-in for the obfuscation runtime's decoder state holder cipher.IndexHolder: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class IndexHolder {
    public int index;
}
