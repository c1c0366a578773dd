package guard;

/*
 * Stand-in for the obfuscation runtime's decoder state holder guard.DecryptState: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class DecryptState {
    public int key;
    public int index;
}
