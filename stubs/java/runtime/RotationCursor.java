package runtime;

/*
 * Stand-in for the obfuscation runtime's decoder state holder runtime.RotationCursor: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class RotationCursor {
    public int index;
    public char current;
    public int rotation;
}
