package obfuscation;

import guard.RuntimeStandIn;

/*
 * Stand-in for the obfuscation runtime's decoder state holder obfuscation.CipherState: the public fields its callers
 * set and read while they decode a hidden string.
 * Its static key-schedule, round and decode helpers need the hidden decoder tables, which are
 * not in the source: they throw.
 */
public final class CipherState {
    public int index;
    public int left;
    public int right;

    public static void reorderKeys(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("obfuscation.CipherState.reorderKeys");
    }

    public static int roundFunction(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("obfuscation.CipherState.roundFunction");
    }

    public static void reverseKeys(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("obfuscation.CipherState.reverseKeys");
    }

    public static int feistel(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("obfuscation.CipherState.feistel");
    }
}
