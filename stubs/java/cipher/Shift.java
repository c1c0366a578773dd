package cipher;

/*
 * Stand-in for the obfuscation runtime's decoder state holder cipher.Shift: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class Shift {
    public int totalBytes;
    public char nextKey;
}
