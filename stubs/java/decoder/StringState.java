package decoder;

/*
 * Stand-in for the obfuscation runtime's decoder state holder decoder.StringState: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class StringState {
    public int position;
    public int current;
    public int previous;
    public int count;
}
