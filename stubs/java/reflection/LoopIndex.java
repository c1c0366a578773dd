package reflection;

/*
 * Stand-in for the obfuscation runtime's decoder state holder reflection.LoopIndex: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class LoopIndex {
    public int position;
}
