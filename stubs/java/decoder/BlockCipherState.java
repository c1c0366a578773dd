package decoder;

import guard.RuntimeStandIn;

/*
 * Stand-in for the obfuscation runtime's decoder state holder decoder.BlockCipherState: the public fields its callers
 * set and read while they decode a hidden string.
 * Its static key-schedule, round and decode helpers need the hidden decoder tables, which are
 * not in the source: they throw.
 */
public final class BlockCipherState {
    public int blockIndex;
    public int left;
    public int right;
    public int position;
    public int index;

    public static void transformKeys(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("decoder.BlockCipherState.transformKeys");
    }

    public static int roundFunction(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("decoder.BlockCipherState.roundFunction");
    }

    public static void permuteKeys(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("decoder.BlockCipherState.permuteKeys");
    }

    public static int substitute(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("decoder.BlockCipherState.substitute");
    }

    public static void scheduleKeys(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("decoder.BlockCipherState.scheduleKeys");
    }

    public static int mix(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("decoder.BlockCipherState.mix");
    }

    public static void mixKeys(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("decoder.BlockCipherState.mixKeys");
    }
}
