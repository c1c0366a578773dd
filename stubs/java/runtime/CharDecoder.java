package runtime;

import guard.RuntimeStandIn;

/*
 * Stand-in for the obfuscation runtime's decoder state holder runtime.CharDecoder: the public fields its callers
 * set and read while they decode a hidden string.
 * Its static key-schedule, round and decode helpers need the hidden decoder tables, which are
 * not in the source: they throw.
 */
public final class CharDecoder {
    public int index;
    public int offset;
    public int position;

    public static char[] decodeChars(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("runtime.CharDecoder.decodeChars");
    }

    public static char[] unpack(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("runtime.CharDecoder.unpack");
    }

    public static char[] decode(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("runtime.CharDecoder.decode");
    }

    public static char[] prepare(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("runtime.CharDecoder.prepare");
    }
}
