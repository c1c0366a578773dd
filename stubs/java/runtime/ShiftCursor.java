package runtime;

/*
 * Stand-in for the obfuscation runtime's decoder state holder runtime.ShiftCursor: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class ShiftCursor {
    public int position;
    public char current;
    public int rotation;
}
