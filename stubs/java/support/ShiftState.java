package support;

/*
 * Stand-in for the obfuscation runtime's decoder state holder support.ShiftState: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class ShiftState {
    public int seed;
    public int index;
    public int current;
    public int rotation;
}
