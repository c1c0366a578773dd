package protection;

/*
 * Stand-in for the obfuscation runtime's decoder state holder protection.CharState: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class CharState {
    public int index;
    public int shift;
    public int current;
}
