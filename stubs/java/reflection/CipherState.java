package reflection;

import guard.RuntimeStandIn;

/*
 * Stand-in for the obfuscation runtime's decoder state holder reflection.CipherState: the public fields its callers
 * set and read while they decode a hidden string.
 * Its static key-schedule, round and decode helpers need the hidden decoder tables, which are
 * not in the source: they throw.
 */
public final class CipherState {
    public int index;
    public int left;
    public int right;
    public int position;
    public char lastChar;

    public static void mixKey(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("reflection.CipherState.mixKey");
    }

    public static int mix(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("reflection.CipherState.mix");
    }

    public static void mixKeys(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("reflection.CipherState.mixKeys");
    }

    public static int roundFunction(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("reflection.CipherState.roundFunction");
    }
}
