package o;

/*
 * Stand-in for the obfuscation runtime's decoder state holder o.CharState: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class CharState {
    public int key;
    public int position;
}
