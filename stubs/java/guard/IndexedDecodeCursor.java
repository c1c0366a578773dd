package guard;

/*
 * Stand-in for the obfuscation runtime's decoder state holder guard.IndexedDecodeCursor: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class IndexedDecodeCursor {
    public int length;
    public int position;
}
