package obfuscation;

/*
 * Stand-in for the obfuscation runtime's decoder state holder obfuscation.LoopCounter: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class LoopCounter {
    public int index;
}
