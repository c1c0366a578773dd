package support;

/*
 * Stand-in for the obfuscation runtime's decoder state holder support.DecodeBuffer: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class DecodeBuffer {
    public int position;
    public int decoded;
    public int previous;
    public int count;
}
