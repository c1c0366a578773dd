package internal;

/*
 * Stand-in for the obfuscation runtime's decoder state holder internal.LoopState: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class LoopState {
    public int position;
}
