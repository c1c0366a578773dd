package runtime;

/*
 * Stand-in for the obfuscation runtime's decoder state holder runtime.DecoderState: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class DecoderState {
    public int index;
    public char current;
    public char previous;
    public int count;
    public int key;
    public char nextChar;
    public int first;
    public int second;
    public int secondColumn;
    public int secondRow;
    public int firstRow;
    public int firstColumn;
    public int rotation;
}
