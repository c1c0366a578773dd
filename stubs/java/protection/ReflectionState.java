package protection;

/*
 * Stand-in for the obfuscation runtime's decoder state holder protection.ReflectionState: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class ReflectionState {
    public int index;
}
