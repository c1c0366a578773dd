package protection;

/*
 * Stand-in for the obfuscation runtime's decoder state holder protection.DecodeCursor: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class DecodeCursor {
    public int position;
    public int index;
    public int length;
    public int rotation;
    public int current;
}
