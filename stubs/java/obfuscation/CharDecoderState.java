package obfuscation;

/*
 * Stand-in for the obfuscation runtime's decoder state holder obfuscation.CharDecoderState: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class CharDecoderState {
    public int index;
}
