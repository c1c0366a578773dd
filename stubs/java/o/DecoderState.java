package o;

/*
 * Stand-in for the obfuscation runtime's decoder state holder o.DecoderState: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class DecoderState {
    public int index;
    public int seed;
}
