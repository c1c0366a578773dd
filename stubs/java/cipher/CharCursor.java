package cipher;

/*
 * Stand-in for the obfuscation runtime's decoder state holder cipher.CharCursor: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class CharCursor {
    public int length;
    public int index;
}
