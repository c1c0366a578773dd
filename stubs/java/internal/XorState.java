package internal;

/*
 * Stand-in for the obfuscation runtime's decoder state holder internal.XorState: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class XorState {
    public int index;
    public char lastChar;
}
