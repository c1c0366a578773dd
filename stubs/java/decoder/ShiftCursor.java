package decoder;

/*
 * Stand-in for the obfuscation runtime's decoder state holder decoder.ShiftCursor: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class ShiftCursor {
    public int index;
    public int shift;
    public int current;
}
