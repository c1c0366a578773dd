package protection;

/*
 * Stand-in for the obfuscation runtime's decoder state holder protection.StringCipherState: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class StringCipherState {
    public int position;
    public char current;
    public char previous;
    public int count;
}
