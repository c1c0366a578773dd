package decoder;

import guard.RuntimeStandIn;

/*
 * Stand-in for the obfuscation runtime's decoder state holder decoder.BlockDecoderState: the public fields its callers
 * set and read while they decode a hidden string.
 * Its static key-schedule, round and decode helpers need the hidden decoder tables, which are
 * not in the source: they throw.
 */
public final class BlockDecoderState {
    public int blockIndex;
    public int left;
    public int right;

    public static void swapKeyOrder(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("decoder.BlockDecoderState.swapKeyOrder");
    }

    public static int feistel(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("decoder.BlockDecoderState.feistel");
    }
}
