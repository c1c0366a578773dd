package guard;

/*
 * Stand-in for the obfuscation runtime's decoder state holder guard.CipherCursor: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class CipherCursor {
    public int position;
    public int index;
    public char value;
}
