package decoder;

import guard.RuntimeStandIn;

/*
 * Stand-in for the obfuscation runtime's decoder state holder decoder.BlockDecodeState: the public fields its callers
 * set and read while they decode a hidden string.
 * Its static key-schedule, round and decode helpers need the hidden decoder tables, which are
 * not in the source: they throw.
 */
public final class BlockDecodeState {
    public int position;
    public int left;
    public int right;

    public static void scrambleKey(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("decoder.BlockDecodeState.scrambleKey");
    }

    public static int roundValue(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("decoder.BlockDecodeState.roundValue");
    }
}
