package support;

/*
 * Stand-in for the obfuscation runtime's decoder state holder support.ScratchState: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class ScratchState {
    public int length;
    public int index;
    public int cursor;
}
