package decoder;

import guard.RuntimeStandIn;

/*
 * Stand-in for the obfuscation runtime's decoder state holder decoder.CharStreamCipher: the public fields its callers
 * set and read while they decode a hidden string.
 * Its static key-schedule, round and decode helpers need the hidden decoder tables, which are
 * not in the source: they throw.
 */
public final class CharStreamCipher {
    public int position;
    public int keyIndex;

    public static char[] expand(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("decoder.CharStreamCipher.expand");
    }
}
