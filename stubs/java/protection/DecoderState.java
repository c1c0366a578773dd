package protection;

/*
 * Stand-in for the obfuscation runtime's decoder state holder protection.DecoderState: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class DecoderState {
    public int index;
    public char current;
    public int rotation;
}
