package support;

/*
 * Stand-in for the obfuscation runtime's decoder state holder support.PairState: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class PairState {
    public int pos;
    public int first;
    public int second;
    public int x1;
    public int y1;
    public int y0;
    public int x0;
}
