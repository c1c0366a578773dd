package guard;

/*
 * Stand-in for the obfuscation runtime's decoder state holder guard.DecodeCursor: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class DecodeCursor {
    public int index;
    public int position;
    public int rotation;
    public int current;
    public int length;
}
