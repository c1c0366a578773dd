package helpers;

import guard.RuntimeStandIn;

/*
 * Stand-in for the obfuscation runtime's decoder state holder helpers.CipherState: the public fields its callers
 * set and read while they decode a hidden string.
 * Its static key-schedule, round and decode helpers need the hidden decoder tables, which are
 * not in the source: they throw.
 */
public final class CipherState {
    public int index;
    public int left;
    public int right;
    public char current;
    public int position;
    public int offset;

    public static void transformKeys(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("helpers.CipherState.transformKeys");
    }

    public static int roundValue(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("helpers.CipherState.roundValue");
    }

    public static char[] prepare(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("helpers.CipherState.prepare");
    }
}
