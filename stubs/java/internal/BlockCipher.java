package internal;

import guard.RuntimeStandIn;

/*
 * Stand-in for the obfuscation runtime's decoder state holder internal.BlockCipher: the public fields its callers
 * set and read while they decode a hidden string.
 * Its static key-schedule, round and decode helpers need the hidden decoder tables, which are
 * not in the source: they throw.
 */
public final class BlockCipher {
    public int index;
    public int left;
    public int right;

    public static void permuteKey(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("internal.BlockCipher.permuteKey");
    }

    public static int roundFunction(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("internal.BlockCipher.roundFunction");
    }

    public static void permuteKeys(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("internal.BlockCipher.permuteKeys");
    }

    public static int substitute(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("internal.BlockCipher.substitute");
    }
}
