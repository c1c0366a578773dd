package decoding;

/*
 * Stand-in for the obfuscation runtime's decoder state holder decoding.ByteDecodeState: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class ByteDecodeState {
    public int length;
    public int index;
    public int position;
    public char current;
    public char previous;
}
