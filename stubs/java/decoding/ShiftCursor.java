package decoding;

/*
 * Stand-in for the obfuscation runtime's decoder state holder decoding.ShiftCursor: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class ShiftCursor {
    public int index;
    public char current;
    public int shift;
}
