package runtime;

/*
 * Stand-in for the obfuscation runtime's decoder state holder runtime.CharShiftState: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class CharShiftState {
    public int index;
    public char current;
    public int rotation;
    public int key;
}
