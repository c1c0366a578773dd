package runtime;

/*
 * Stand-in for the obfuscation runtime's decoder state holder runtime.ReflectionCallState: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class ReflectionCallState {
    public int seed;
    public int index;
}
