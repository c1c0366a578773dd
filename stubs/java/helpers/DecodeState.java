package helpers;

/*
 * Stand-in for the obfuscation runtime's decoder state holder helpers.DecodeState: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class DecodeState {
    public int seed;
    public int position;
    public int length;
    public int index;
    public int pos;
    public int ch;
    public int prev;
    public int count;
}
