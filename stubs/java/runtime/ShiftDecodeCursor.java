package runtime;

/*
 * Stand-in for the obfuscation runtime's decoder state holder runtime.ShiftDecodeCursor: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class ShiftDecodeCursor {
    public int position;
    public int current;
    public int previous;
    public int index;
}
