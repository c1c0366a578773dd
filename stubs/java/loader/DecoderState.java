package loader;

/*
 * Stand-in for the obfuscation runtime's decoder state holder loader.DecoderState: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class DecoderState {
    public int index;
    public int shift;
    public int current;
}
