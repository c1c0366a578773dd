package decoder;

/*
 * Stand-in for the obfuscation runtime's decoder state holder decoder.ShiftCipherState: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class ShiftCipherState {
    public int index;
    public int current;
    public int shift;
}
