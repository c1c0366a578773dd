package support;

import guard.RuntimeStandIn;

/*
 * Stand-in for the obfuscation runtime's decoder state holder support.CipherBlockState: the public fields its callers
 * set and read while they decode a hidden string.
 * Its static key-schedule, round and decode helpers need the hidden decoder tables, which are
 * not in the source: they throw.
 */
public final class CipherBlockState {
    public int blockIndex;
    public int left;
    public int right;

    public static void swapKeyOrder(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("support.CipherBlockState.swapKeyOrder");
    }

    public static int roundFunction(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("support.CipherBlockState.roundFunction");
    }
}
