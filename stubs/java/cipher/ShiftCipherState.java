package cipher;

import guard.RuntimeStandIn;

/*
 * Stand-in for the obfuscation runtime's decoder state holder cipher.ShiftCipherState: the public fields its callers
 * set and read while they decode a hidden string.
 * Its static key-schedule, round and decode helpers need the hidden decoder tables, which are
 * not in the source: they throw.
 */
public final class ShiftCipherState {
    public int index;
    public int offset;
    public int current;
    public int rotation;

    public static char[] decode(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("cipher.ShiftCipherState.decode");
    }
}
