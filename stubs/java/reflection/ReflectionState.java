package reflection;

/*
 * Stand-in for the obfuscation runtime's decoder state holder reflection.ReflectionState: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class ReflectionState {
    public int index;
    public char current;
    public int rotation;
}
