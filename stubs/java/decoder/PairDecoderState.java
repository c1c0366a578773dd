package decoder;

/*
 * Stand-in for the obfuscation runtime's decoder state holder decoder.PairDecoderState: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class PairDecoderState {
    public int index;
}
