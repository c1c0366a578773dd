package decoding;

/*
 * Stand-in for the obfuscation runtime's decoder state holder decoding.CipherCursor: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class CipherCursor {
    public int position;
    public char value;
}
