package cipher;

/*
 * Stand-in for the obfuscation runtime's decoder state holder cipher.LongDecodeState: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class LongDecodeState {
    public int index;
}
