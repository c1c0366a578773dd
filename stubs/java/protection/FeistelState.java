package protection;

import guard.RuntimeStandIn;

/*
 * Stand-in for the obfuscation runtime's decoder state holder protection.FeistelState: the public fields its callers
 * set and read while they decode a hidden string.
 * Its static key-schedule, round and decode helpers need the hidden decoder tables, which are
 * not in the source: they throw.
 */
public final class FeistelState {
    public int position;
    public int left;
    public int right;

    public static void prepareKeys(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("protection.FeistelState.prepareKeys");
    }

    public static int mix(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("protection.FeistelState.mix");
    }
}
