package protection;

/*
 * Stand-in for the obfuscation runtime's decoder state holder protection.ClosedState: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class ClosedState {
    public int index;
    public char firstChar;
    public char secondChar;
    public int secondColumn;
    public int secondRow;
    public int firstRow;
    public int firstColumn;
}
