package runtime;

/*
 * Stand-in for the obfuscation runtime's decoder state holder runtime.ScrambleState: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class ScrambleState {
    public int index;
    public char first;
    public char second;
    public int secondColumn;
    public int secondRow;
    public int firstRow;
    public int firstColumn;
}
