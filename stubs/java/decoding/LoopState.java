package decoding;

/*
 * Stand-in for the obfuscation runtime's decoder state holder decoding.LoopState: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class LoopState {
    public int position;
}
