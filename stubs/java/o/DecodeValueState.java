package o;

/*
 * Stand-in for the obfuscation runtime's decoder state holder o.DecodeValueState: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class DecodeValueState {
    public int position;
}
