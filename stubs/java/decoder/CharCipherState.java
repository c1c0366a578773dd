package decoder;

/*
 * Stand-in for the obfuscation runtime's decoder state holder decoder.CharCipherState: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class CharCipherState {
    public int length;
    public int index;
    public char lastChar;
    public int rotation;
    public int current;
}
