package shared;

/*
 * Stand-in for the obfuscation runtime's decoder state holder shared.DecodeState: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class DecodeState {
    public int key;
    public int index;
}
