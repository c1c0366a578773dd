package reflection;

/*
 * Stand-in for the obfuscation runtime's decoder state holder reflection.ShortCursor: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class ShortCursor {
    public int index;
    public char current;
    public char previous;
    public int count;
}
