package common;

/*
 * Stand-in for the obfuscation runtime's decoder state holder common.DecodeState: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class DecodeState {
    public int index;
    public char current;
    public char previous;
    public int count;
    public char key;
}
