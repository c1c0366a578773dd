package decoding;

/*
 * Stand-in for the obfuscation runtime's decoder state holder decoding.StringDecoderState: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class StringDecoderState {
    public int index;
    public int current;
    public int previous;
    public int position;
}
