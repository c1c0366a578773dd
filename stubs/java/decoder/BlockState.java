package decoder;

import guard.RuntimeStandIn;

/*
 * Stand-in for the obfuscation runtime's decoder state holder decoder.BlockState: the public fields its callers
 * set and read while they decode a hidden string.
 * Its static key-schedule, round and decode helpers need the hidden decoder tables, which are
 * not in the source: they throw.
 */
public final class BlockState {
    public int index;
    public int left;
    public int right;
    public int position;

    public static void permuteKeys(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("decoder.BlockState.permuteKeys");
    }

    public static int roundFunction(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("decoder.BlockState.roundFunction");
    }

    public static void mixKeys(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("decoder.BlockState.mixKeys");
    }

    public static int mixHalf(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("decoder.BlockState.mixHalf");
    }
}
