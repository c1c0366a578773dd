package runtime;

/*
 * Stand-in for the obfuscation runtime's decoder state holder runtime.PairDecodeState: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class PairDecodeState {
    public int index;
    public char first;
    public char other;
    public int secondColumn;
    public int secondRow;
    public int firstRow;
    public int firstColumn;
    public int pairIndex;
    public int second;
    public int firstChar;
    public int secondChar;
}
