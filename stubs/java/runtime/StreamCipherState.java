package runtime;

/*
 * Stand-in for the obfuscation runtime's decoder state holder runtime.StreamCipherState: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class StreamCipherState {
    public int index;
    public char output;
    public char current;
    public int position;
    public char outputChar;
    public char nextChar;
    public char nextKey;
}
