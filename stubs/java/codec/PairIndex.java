package codec;

/*
 * Stand-in for the obfuscation runtime's decoder state holder codec.PairIndex: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class PairIndex {
    public int position;
}
