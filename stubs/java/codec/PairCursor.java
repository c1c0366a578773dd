package codec;

/*
 * Stand-in for the obfuscation runtime's decoder state holder codec.PairCursor: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class PairCursor {
    public int position;
    public int index;
}
