package loader;

/*
 * Stand-in for the obfuscation runtime's decoder state holder loader.DecodeState: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class DecodeState {
    public int index;
    public int current;
    public int previous;
    public int count;
    public int position;
    public int firstChar;
    public int secondChar;
    public int secondColumn;
    public int secondRow;
    public int firstRow;
    public int firstColumn;
    public int length;
}
