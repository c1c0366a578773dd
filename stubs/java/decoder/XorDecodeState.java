package decoder;

import guard.RuntimeStandIn;

/*
 * Stand-in for the obfuscation runtime's decoder state holder decoder.XorDecodeState: the public fields its callers
 * set and read while they decode a hidden string.
 * Its static key-schedule, round and decode helpers need the hidden decoder tables, which are
 * not in the source: they throw.
 */
public final class XorDecodeState {
    public int position;
    public int offset;
    public int seed;
    public int charIndex;

    public static char[] expand(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("decoder.XorDecodeState.expand");
    }
}
