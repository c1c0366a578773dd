package runtime;

/*
 * Stand-in for the obfuscation runtime's decoder state holder runtime.StreamCursor: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class StreamCursor {
    public int position;
    public char current;
    public int index;
    public char carry;
    public char output;
    public char lastKey;
}
