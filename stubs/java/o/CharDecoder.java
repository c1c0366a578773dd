package o;

/*
 * Stand-in for the obfuscation runtime's decoder state holder o.CharDecoder: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class CharDecoder {
    public int index;
}
