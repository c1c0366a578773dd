package core;

import guard.RuntimeStandIn;

/*
 * Stand-in for the obfuscation runtime's decoder state holder core.DecodeCursor: the public fields its callers
 * set and read while they decode a hidden string.
 * Its static key-schedule, round and decode helpers need the hidden decoder tables, which are
 * not in the source: they throw.
 */
public final class DecodeCursor {
    public int position;
    public int outputIndex;

    public static char[] prepareChars(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("core.DecodeCursor.prepareChars");
    }
}
