package decoder;

/*
 * Stand-in for the obfuscation runtime's decoder state holder decoder.CharMixState: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class CharMixState {
    public int index;
    public char mixedChar;
}
