package decoder;

/*
 * Stand-in for the obfuscation runtime's decoder state holder decoder.PairDecodeState: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class PairDecodeState {
    public int index;
    public int pairIndex;
}
