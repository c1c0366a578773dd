package codec;

/*
 * Stand-in for the obfuscation runtime's decoder state holder codec.CharIndex: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class CharIndex {
    public int position;
}
