package guard;

/*
 * Stand-in for the obfuscation runtime's decoder state holder guard.CallState: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class CallState {
    public int index;
}
