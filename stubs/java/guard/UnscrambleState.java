package guard;

/*
 * Stand-in for the obfuscation runtime's decoder state holder guard.UnscrambleState: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class UnscrambleState {
    public int position;
    public int current;
    public int shift;
}
