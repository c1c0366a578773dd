package internal;

/*
 * Stand-in for the obfuscation runtime's decoder state holder internal.CharShiftState: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class CharShiftState {
    public int index;
    public int current;
    public int rotation;
}
