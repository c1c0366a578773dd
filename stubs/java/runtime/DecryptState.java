package runtime;

/*
 * Stand-in for the obfuscation runtime's decoder state holder runtime.DecryptState: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class DecryptState {
    public int index;
    public char current;
    public char previous;
    public int count;
    public int length;
}
