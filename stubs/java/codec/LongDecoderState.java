package codec;

/*
 * Stand-in for the obfuscation runtime's decoder state holder codec.LongDecoderState: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class LongDecoderState {
    public int seed;
    public int index;
}
