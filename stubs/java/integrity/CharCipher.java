package integrity;

import guard.RuntimeStandIn;

/*
 * Stand-in for the obfuscation runtime's decoder state holder integrity.CharCipher: the public fields its callers
 * set and read while they decode a hidden string.
 * Its static key-schedule, round and decode helpers need the hidden decoder tables, which are
 * not in the source: they throw.
 */
public final class CharCipher {
    public int index;
    public int position;

    public static char[] expand(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("integrity.CharCipher.expand");
    }
}
