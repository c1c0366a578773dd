package decoder;

/*
 * Stand-in for the obfuscation runtime's decoder state holder decoder.CharState: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class CharState {
    public int position;
    public int rotation;
    public int current;
}
