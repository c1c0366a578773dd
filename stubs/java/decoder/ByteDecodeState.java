package decoder;

/*
 * Stand-in for the obfuscation runtime's decoder state holder decoder.ByteDecodeState: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class ByteDecodeState {
    public int index;
    public char current;
    public char previous;
    public int count;
    public int position;
}
