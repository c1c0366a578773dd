package decoding;

/*
 * Stand-in for the obfuscation runtime's decoder state holder decoding.TextState: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class TextState {
    public int position;
    public int outChar;
    public char prevChar;
    public int count;
}
