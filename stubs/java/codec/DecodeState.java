package codec;

/*
 * Stand-in for the obfuscation runtime's decoder state holder codec.DecodeState: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class DecodeState {
    public int position;
    public int firstChar;
    public int secondChar;
    public int secondColumn;
    public int secondRow;
    public int firstRow;
    public int firstColumn;
    public int index;
    public char current;
    public int rotation;
    public int currentChar;
    public int previousChar;
    public int counter;
    public int key;
    public int length;
}
