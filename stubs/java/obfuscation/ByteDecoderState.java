package obfuscation;

/*
 * Stand-in for the obfuscation runtime's decoder state holder obfuscation.ByteDecoderState: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class ByteDecoderState {
    public int position;
    public char current;
    public char previous;
    public int counter;
}
