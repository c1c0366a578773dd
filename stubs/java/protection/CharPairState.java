package protection;

/*
 * Stand-in for the obfuscation runtime's decoder state holder protection.CharPairState: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class CharPairState {
    public int index;
    public char firstChar;
    public char secondChar;
    public int secondColumn;
    public int secondRow;
    public int firstRow;
    public int firstColumn;
    public int first;
    public int second;
}
