package crypto;

import guard.RuntimeStandIn;

/*
 * Stand-in for the obfuscation runtime's decoder state holder crypto.CipherState: the public fields its callers
 * set and read while they decode a hidden string.
 * Its static key-schedule, round and decode helpers need the hidden decoder tables, which are
 * not in the source: they throw.
 */
public final class CipherState {
    public int index;
    public int keyIndex;

    public static char[] unpack(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("crypto.CipherState.unpack");
    }
}
