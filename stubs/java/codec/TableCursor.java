package codec;

/*
 * Stand-in for the obfuscation runtime's decoder state holder codec.TableCursor: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class TableCursor {
    public int position;
}
