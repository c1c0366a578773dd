package reflection;

import guard.RuntimeStandIn;

/*
 * Stand-in for the obfuscation runtime's decoder state holder reflection.BlockState: the public fields its callers
 * set and read while they decode a hidden string.
 * Its static key-schedule, round and decode helpers need the hidden decoder tables, which are
 * not in the source: they throw.
 */
public final class BlockState {
    public int index;
    public int left;
    public int right;

    public static void reorderKeys(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("reflection.BlockState.reorderKeys");
    }

    public static int mix(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("reflection.BlockState.mix");
    }
}
