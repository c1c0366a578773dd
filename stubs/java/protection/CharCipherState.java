package protection;

/*
 * Stand-in for the obfuscation runtime's decoder state holder protection.CharCipherState: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class CharCipherState {
    public int index;
    public int shift;
    public char source;
}
