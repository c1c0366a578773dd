package o;

/*
 * Stand-in for the obfuscation runtime's decoder state holder o.DecoderStateA: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class DecoderStateA {
    public int key;
    public int index;
}
