package runtime;

/*
 * Stand-in for the obfuscation runtime's decoder state holder runtime.ArrayCursor: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class ArrayCursor {
    public int length;
    public int index;
}
