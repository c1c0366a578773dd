package reflection;

import guard.RuntimeStandIn;

/*
 * Stand-in for the obfuscation runtime's decoder state holder reflection.CharCursor: the public fields its callers
 * set and read while they decode a hidden string.
 * Its static key-schedule, round and decode helpers need the hidden decoder tables, which are
 * not in the source: they throw.
 */
public final class CharCursor {
    public int index;
    public int offset;
    public int position;

    public static char[] prepare(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("reflection.CharCursor.prepare");
    }
}
