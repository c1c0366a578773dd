package runtime;

/*
 * Stand-in for the obfuscation runtime's decoder state holder runtime.RotateState: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class RotateState {
    public int index;
    public int shift;
    public int current;
}
