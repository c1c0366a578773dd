package reflection;

/*
 * Stand-in for the obfuscation runtime's decoder state holder reflection.CharDecodeState: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class CharDecodeState {
    public int index;
}
