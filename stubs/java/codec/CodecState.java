package codec;

/*
 * Stand-in for the obfuscation runtime's decoder state holder codec.CodecState: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class CodecState {
    public int key;
    public int index;
}
