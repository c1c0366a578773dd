package protection;

/*
 * Stand-in for the obfuscation runtime's decoder state holder protection.StreamCipherState: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class StreamCipherState {
    public int position;
    public char keyChar;
}
