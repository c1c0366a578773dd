package decoding;

/*
 * Stand-in for the obfuscation runtime's decoder state holder decoding.CharDecodeState: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class CharDecodeState {
    public int index;
    public char current;
    public int rotation;
    public int length;
}
