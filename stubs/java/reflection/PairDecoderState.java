package reflection;

/*
 * Stand-in for the obfuscation runtime's decoder state holder reflection.PairDecoderState: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class PairDecoderState {
    public int position;
}
