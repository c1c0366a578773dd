package decoding;

import guard.RuntimeStandIn;

/*
 * Stand-in for the obfuscation runtime's decoder state holder decoding.CharDecoder: the public fields its callers
 * set and read while they decode a hidden string.
 * Its static key-schedule, round and decode helpers need the hidden decoder tables, which are
 * not in the source: they throw.
 */
public final class CharDecoder {
    public int index;
    public int offset;
    public int position;

    public static char[] decodeChars(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("decoding.CharDecoder.decodeChars");
    }

    public static char[] unpack(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("decoding.CharDecoder.unpack");
    }

    public static char[] prepare(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("decoding.CharDecoder.prepare");
    }
}
