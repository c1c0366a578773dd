package support;

/*
 * Stand-in for the obfuscation runtime's decoder state holder support.StringDecodeState: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class StringDecodeState {
    public int index;
    public char current;
    public int shift;
}
