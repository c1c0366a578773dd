package decoding;

/*
 * Stand-in for the obfuscation runtime's decoder state holder decoding.LongDecoder: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class LongDecoder {
    public int index;
}
