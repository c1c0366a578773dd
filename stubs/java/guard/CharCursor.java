package guard;

/*
 * Stand-in for the obfuscation runtime's decoder state holder guard.CharCursor: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class CharCursor {
    public int index;
    public char current;
    public int shift;
    public int position;
    public int length;
    public char key;
}
