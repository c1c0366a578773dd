package decoding;

/*
 * Stand-in for the obfuscation runtime's decoder state holder decoding.CounterState: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class CounterState {
    public int index;
}
