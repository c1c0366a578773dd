package obfuscation;

/*
 * Stand-in for the obfuscation runtime's decoder state holder obfuscation.PairCursor: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class PairCursor {
    public int position;
}
