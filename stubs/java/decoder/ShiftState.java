package decoder;

/*
 * Stand-in for the obfuscation runtime's decoder state holder decoder.ShiftState: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class ShiftState {
    public int index;
    public int currentChar;
    public int shift;
}
