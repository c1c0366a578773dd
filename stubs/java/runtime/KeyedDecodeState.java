package runtime;

import guard.RuntimeStandIn;

/*
 * Stand-in for the obfuscation runtime's decoder state holder runtime.KeyedDecodeState: the public fields its callers
 * set and read while they decode a hidden string.
 * Its static key-schedule, round and decode helpers need the hidden decoder tables, which are
 * not in the source: they throw.
 */
public final class KeyedDecodeState {
    public int index;
    public int offset;
    public int key;

    public static char[] decodeChars(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("runtime.KeyedDecodeState.decodeChars");
    }

    public static char[] prepare(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("runtime.KeyedDecodeState.prepare");
    }
}
