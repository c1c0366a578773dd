package runtime;

/*
 * Stand-in for the obfuscation runtime's decoder state holder runtime.StepState: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class StepState {
    public int index;
    public char value;
}
