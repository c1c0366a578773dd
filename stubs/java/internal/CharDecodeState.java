package internal;

/*
 * Stand-in for the obfuscation runtime's decoder state holder internal.CharDecodeState: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class CharDecodeState {
    public int seedField;
    public int current;
    public int accumulator;
    public int step;
}
