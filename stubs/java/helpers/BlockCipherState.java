package helpers;

import guard.RuntimeStandIn;

/*
 * Stand-in for the obfuscation runtime's decoder state holder helpers.BlockCipherState: the public fields its callers
 * set and read while they decode a hidden string.
 * Its static key-schedule, round and decode helpers need the hidden decoder tables, which are
 * not in the source: they throw.
 */
public final class BlockCipherState {
    public int index;
    public int left;
    public int right;

    public static void permuteKeys(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("helpers.BlockCipherState.permuteKeys");
    }

    public static int roundFunction(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("helpers.BlockCipherState.roundFunction");
    }
}
