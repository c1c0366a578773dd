package protection;

/*
 * Stand-in for the obfuscation runtime's decoder state holder protection.ShiftCursor: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class ShiftCursor {
    public int position;
    public int current;
    public int rotation;
}
