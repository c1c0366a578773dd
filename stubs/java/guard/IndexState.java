package guard;

/*
 * Stand-in for the obfuscation runtime's decoder state holder guard.IndexState: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class IndexState {
    public int length;
    public int index;
}
