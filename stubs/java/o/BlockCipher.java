package o;

import guard.RuntimeStandIn;

/*
 * Stand-in for the obfuscation runtime's decoder state holder o.BlockCipher: the public fields its callers
 * set and read while they decode a hidden string.
 * Its static key-schedule, round and decode helpers need the hidden decoder tables, which are
 * not in the source: they throw.
 */
public final class BlockCipher {
    public int index;
    public int left;
    public int right;

    public static void decipher(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("o.BlockCipher.decipher");
    }

    public static void expandKeys(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("o.BlockCipher.expandKeys");
    }

    public static int sbox(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("o.BlockCipher.sbox");
    }
}
