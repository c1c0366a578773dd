package decoder;

import guard.RuntimeStandIn;

/*
 * Stand-in for the obfuscation runtime's decoder state holder decoder.DecodeCursor: the public fields its callers
 * set and read while they decode a hidden string.
 * Its static key-schedule, round and decode helpers need the hidden decoder tables, which are
 * not in the source: they throw.
 */
public final class DecodeCursor {
    public int index;
    public int offset;
    public char current;
    public int rotation;
    public int seed;
    public int position;
    public int length;

    public static char[] prepare(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("decoder.DecodeCursor.prepare");
    }
}
