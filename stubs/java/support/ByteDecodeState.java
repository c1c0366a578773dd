package support;

/*
 * Stand-in for the obfuscation runtime's decoder state holder support.ByteDecodeState: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class ByteDecodeState {
    public int source;
    public char current;
    public char previous;
    public int produced;
}
