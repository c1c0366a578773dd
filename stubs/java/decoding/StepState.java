package decoding;

/*
 * Stand-in for the obfuscation runtime's decoder state holder decoding.StepState: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class StepState {
    public int index;
}
