package reflection;

/*
 * Stand-in for the obfuscation runtime's decoder state holder reflection.CharCipherState: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class CharCipherState {
    public int index;
    public char keyChar;
    public int position;
    public char lastChar;
}
