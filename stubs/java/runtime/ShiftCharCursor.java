package runtime;

/*
 * Stand-in for the obfuscation runtime's decoder state holder runtime.ShiftCharCursor: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class ShiftCharCursor {
    public int index;
    public int rotation;
    public int current;
}
