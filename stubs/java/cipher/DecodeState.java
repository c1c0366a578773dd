package cipher;

/*
 * Stand-in for the obfuscation runtime's decoder state holder cipher.DecodeState: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class DecodeState {
    public int index;
    public char keyChar;
    public int first;
    public int second;
    public int secondColumn;
    public int secondRow;
    public int firstRow;
    public int firstColumn;
    public int position;
    public int currentChar;
    public int previousChar;
}
