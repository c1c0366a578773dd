package cipher;

/*
 * Stand-in for the obfuscation runtime's decoder state holder cipher.PairState: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class PairState {
    public int index;
    public int first;
    public int second;
    public int secondColumn;
    public int secondRow;
    public int firstRow;
    public int firstColumn;
}
