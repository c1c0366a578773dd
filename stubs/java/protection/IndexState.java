package protection;

/*
 * Stand-in for the obfuscation runtime's decoder state holder protection.IndexState: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class IndexState {
    public int index;
}
