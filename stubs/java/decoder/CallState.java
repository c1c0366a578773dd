package decoder;

/*
 * Stand-in for the obfuscation runtime's decoder state holder decoder.CallState: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class CallState {
    public int key;
    public int index;
}
