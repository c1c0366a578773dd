package internal;

/*
 * Stand-in for the obfuscation runtime's decoder state holder internal.ShiftDecodeState: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class ShiftDecodeState {
    public int index;
    public int current;
    public int shift;
}
