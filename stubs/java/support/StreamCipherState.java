package support;

/*
 * Stand-in for the obfuscation runtime's decoder state holder support.StreamCipherState: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class StreamCipherState {
    public int index;
    public char keyChar;
    public char current;
}
