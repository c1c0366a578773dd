package internal;

import guard.RuntimeStandIn;

/*
 * Stand-in for the obfuscation runtime's decoder state holder internal.KeyedDecodeState: the public fields its callers
 * set and read while they decode a hidden string.
 * Its static key-schedule, round and decode helpers need the hidden decoder tables, which are
 * not in the source: they throw.
 */
public final class KeyedDecodeState {
    public int position;
    public int offset;

    public static char[] prepareChars(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("internal.KeyedDecodeState.prepareChars");
    }
}
