package internal;

/*
 * Stand-in for the obfuscation runtime's decoder state holder internal.CharCipherState: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class CharCipherState {
    public int index;
    public int rotation;
    public int current;
    public int position;
    public char currentChar;
}
