package decoding;

/*
 * Stand-in for the obfuscation runtime's decoder state holder decoding.ShuffleState: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class ShuffleState {
    public int index;
    public char value;
}
