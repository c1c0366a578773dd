package decoding;

/*
 * Stand-in for the obfuscation runtime's decoder state holder decoding.DecoderState: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class DecoderState {
    public int index;
    public char current;
    public char previous;
    public int count;
    public int position;
    public int counter;
}
