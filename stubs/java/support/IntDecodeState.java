package support;

/*
 * Stand-in for the obfuscation runtime's decoder state holder support.IntDecodeState: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class IntDecodeState {
    public int index;
    public int outChar;
    public char prevChar;
    public int position;
}
