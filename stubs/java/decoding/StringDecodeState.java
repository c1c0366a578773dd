package decoding;

/*
 * Stand-in for the obfuscation runtime's decoder state holder decoding.StringDecodeState: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class StringDecodeState {
    public int position;
    public int current;
    public int previous;
    public int count;
    public int length;
}
