package runtime;

/*
 * Stand-in for the obfuscation runtime's decoder state holder runtime.TransformState: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class TransformState {
    public int index;
    public char value;
    public int stateCount;
}
