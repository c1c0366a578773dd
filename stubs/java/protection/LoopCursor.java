package protection;

/*
 * Stand-in for the obfuscation runtime's decoder state holder protection.LoopCursor: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class LoopCursor {
    public int index;
}
