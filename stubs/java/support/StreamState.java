package support;

/*
 * Stand-in for the obfuscation runtime's decoder state holder support.StreamState: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class StreamState {
    public int index;
    public char keyChar;
}
