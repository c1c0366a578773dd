package cipher;

/*
 * Stand-in for the obfuscation runtime's decoder state holder cipher.LoopState: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class LoopState {
    public int length;
    public int index;
}
