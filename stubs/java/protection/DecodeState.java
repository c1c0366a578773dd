package protection;

/*
 * Stand-in for the obfuscation runtime's decoder state holder protection.DecodeState: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class DecodeState {
    public int index;
    public char firstChar;
    public char secondChar;
    public int secondColumn;
    public int secondRow;
    public int firstRow;
    public int firstColumn;
    public char current;
    public char previous;
    public int count;
    public int position;
    public int rotation;
    public int key;
    public int length;
}
