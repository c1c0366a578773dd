package support;

/*
 * Stand-in for the obfuscation runtime's decoder state holder support.DecoderState: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class DecoderState {
    public int position;
    public int currentChar;
    public int previousChar;
    public int count;
    public int seed;
    public int index;
    public char current;
    public char value;
    public char first;
    public char second;
    public int secondColumn;
    public int secondRow;
    public int firstRow;
    public int firstColumn;
    public char previous;
    public int shift;
    public int rotation;
}
