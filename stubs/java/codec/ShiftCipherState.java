package codec;

/*
 * Stand-in for the obfuscation runtime's decoder state holder codec.ShiftCipherState: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class ShiftCipherState {
    public int index;
    public int current;
    public int rotation;
}
