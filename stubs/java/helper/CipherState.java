package helper;

import guard.RuntimeStandIn;

/*
 * Stand-in for the obfuscation runtime's decoder state holder helper.CipherState: the public fields its callers
 * set and read while they decode a hidden string.
 * Its static key-schedule, round and decode helpers need the hidden decoder tables, which are
 * not in the source: they throw.
 */
public final class CipherState {
    public int index;
    public int left;
    public int right;

    public static void transformKey(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("helper.CipherState.transformKey");
    }

    public static int roundFunction(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("helper.CipherState.roundFunction");
    }
}
