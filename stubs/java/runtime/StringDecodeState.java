package runtime;

/*
 * Stand-in for the obfuscation runtime's decoder state holder runtime.StringDecodeState: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class StringDecodeState {
    public int position;
    public int currentChar;
    public int rotation;
    public int index;
    public char current;
    public int previous;
    public int count;
}
