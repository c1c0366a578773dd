package decoder;

/*
 * Stand-in for the obfuscation runtime's decoder state holder decoder.ShiftDecoderState: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class ShiftDecoderState {
    public int index;
    public int rotation;
    public int current;
    public int shift;
}
