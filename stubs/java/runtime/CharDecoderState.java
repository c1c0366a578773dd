package runtime;

/*
 * Stand-in for the obfuscation runtime's decoder state holder runtime.CharDecoderState: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class CharDecoderState {
    public int seed;
    public int index;
    public int length;
    public int position;
}
