package support;

/*
 * Stand-in for the obfuscation runtime's decoder state holder support.ByteCipherState: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class ByteCipherState {
    public int position;
    public char current;
    public char previous;
    public int counter;
}
