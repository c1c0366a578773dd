package decoder;

/*
 * Stand-in for the obfuscation runtime's decoder state holder decoder.DecoderCursor: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class DecoderCursor {
    public int index;
    public int length;
    public int position;
    public char current;
}
