package guard;

/*
 * Stand-in for the obfuscation runtime's decoder state holder guard.Cursor: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class Cursor {
    public int position;
    public int index;
}
