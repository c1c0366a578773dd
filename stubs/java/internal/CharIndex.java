package internal;

/*
 * Stand-in for the obfuscation runtime's decoder state holder internal.CharIndex: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class CharIndex {
    public int position;
}
