package support;

/*
 * Stand-in for the obfuscation runtime's decoder state holder support.LongXorDecoder: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class LongXorDecoder {
    public int key;
    public int index;
}
