package guard;

/*
 * Stand-in for the obfuscation runtime's decoder state holder guard.DigramState: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class DigramState {
    public int index;
    public char firstChar;
    public char secondChar;
    public int secondColumn;
    public int secondRow;
    public int firstRow;
    public int firstColumn;
    public int position;
    public char first;
    public char second;
}
