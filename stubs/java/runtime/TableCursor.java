package runtime;

/*
 * Stand-in for the obfuscation runtime's decoder state holder runtime.TableCursor: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class TableCursor {
    public int length;
    public int index;
    public int position;
}
