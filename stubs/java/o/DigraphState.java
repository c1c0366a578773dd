package o;

/*
 * Stand-in for the obfuscation runtime's decoder state holder o.DigraphState: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class DigraphState {
    public int position;
    public char first;
    public char second;
    public int secondColumn;
    public int secondRow;
    public int firstRow;
    public int firstColumn;
}
