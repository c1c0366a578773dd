package support;

/*
 * Stand-in for the obfuscation runtime's decoder state holder support.CharDecodeState: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class CharDecodeState {
    public int key;
    public int index;
    public int position;
    public int length;
    public int pos;
    public char c1;
    public char c2;
    public int col2;
    public int row2;
    public int row1;
    public int col1;
    public char current;
    public int rotation;
}
