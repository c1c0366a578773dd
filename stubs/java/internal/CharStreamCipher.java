package internal;

import guard.RuntimeStandIn;

/*
 * Stand-in for the obfuscation runtime's decoder state holder internal.CharStreamCipher: the public fields its callers
 * set and read while they decode a hidden string.
 * Its static key-schedule, round and decode helpers need the hidden decoder tables, which are
 * not in the source: they throw.
 */
public final class CharStreamCipher {
    public int index;
    public int offset;

    public static char[] prepare(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("internal.CharStreamCipher.prepare");
    }
}
