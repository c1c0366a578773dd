package decoder;

/*
 * Stand-in for the obfuscation runtime's decoder state holder decoder.DecodeBuffer: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class DecodeBuffer {
    public int length;
    public int index;
}
