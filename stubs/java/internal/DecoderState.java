package internal;

/*
 * Stand-in for the obfuscation runtime's decoder state holder internal.DecoderState: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class DecoderState {
    public int index;
    public int current;
    public int previous;
    public int count;
    public char currentChar;
    public char nextChar;
    public int position;
}
