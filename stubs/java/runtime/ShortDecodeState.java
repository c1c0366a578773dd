package runtime;

/*
 * Stand-in for the obfuscation runtime's decoder state holder runtime.ShortDecodeState: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class ShortDecodeState {
    public int position;
    public char currentChar;
    public char previousChar;
    public int count;
}
