package decode;

/*
 * Stand-in for the obfuscation runtime's decoder state holder decode.LongCursor: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class LongCursor {
    public int seed;
    public int index;
}
