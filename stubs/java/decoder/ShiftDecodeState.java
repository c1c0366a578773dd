package decoder;

/*
 * Stand-in for the obfuscation runtime's decoder state holder decoder.ShiftDecodeState: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class ShiftDecodeState {
    public int index;
    public int shift;
    public int current;
}
