package support;

import guard.RuntimeStandIn;

/*
 * Stand-in for the obfuscation runtime's decoder state holder support.CharCursor: the public fields its callers
 * set and read while they decode a hidden string.
 * Its static key-schedule, round and decode helpers need the hidden decoder tables, which are
 * not in the source: they throw.
 */
public final class CharCursor {
    public int index;
    public int position;
    public int offset;

    public static char[] unpack(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("support.CharCursor.unpack");
    }
}
