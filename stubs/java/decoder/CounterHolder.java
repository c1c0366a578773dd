package decoder;

/*
 * Stand-in for the obfuscation runtime's decoder state holder decoder.CounterHolder: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class CounterHolder {
    public int value;
}
