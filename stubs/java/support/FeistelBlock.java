package support;

import guard.RuntimeStandIn;

/*
 * Stand-in for the obfuscation runtime's decoder state holder support.FeistelBlock: the public fields its callers
 * set and read while they decode a hidden string.
 * Its static key-schedule, round and decode helpers need the hidden decoder tables, which are
 * not in the source: they throw.
 */
public final class FeistelBlock {
    public int index;
    public int left;
    public int right;

    public static void reverseKeys(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("support.FeistelBlock.reverseKeys");
    }

    public static int round(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("support.FeistelBlock.round");
    }
}
