package runtime;

/*
 * Stand-in for the obfuscation runtime's decoder state holder runtime.ShiftDecodeState: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class ShiftDecodeState {
    public int charIndex;
    public char currentChar;
    public int rotation;
}
