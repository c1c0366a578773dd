package runtime;

import guard.RuntimeStandIn;

/*
 * Stand-in for the obfuscation runtime's decoder state holder runtime.CharCursor: the public fields its callers
 * set and read while they decode a hidden string.
 * Its static key-schedule, round and decode helpers need the hidden decoder tables, which are
 * not in the source: they throw.
 */
public final class CharCursor {
    public int length;
    public int index;
    public int key;
    public int offset;
    public int position;
    public char current;
    public int shift;
    public int rotation;

    public static char[] prepare(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("runtime.CharCursor.prepare");
    }

    public static char[] unpack(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("runtime.CharCursor.unpack");
    }
}
