package decoding;

/*
 * Stand-in for the obfuscation runtime's decoder state holder decoding.DecodePosition: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class DecodePosition {
    public int index;
}
