package runtime;

/*
 * Stand-in for the obfuscation runtime's decoder state holder runtime.StringDecoderState: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class StringDecoderState {
    public int position;
    public char current;
    public char previous;
    public int count;
    public int index;
    public int currentChar;
    public int previousChar;
    public int counter;
}
