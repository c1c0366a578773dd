package runtime;

import guard.RuntimeStandIn;

/*
 * Stand-in for the obfuscation runtime's decoder state holder runtime.CharCipherState: the public fields its callers
 * set and read while they decode a hidden string.
 * Its static key-schedule, round and decode helpers need the hidden decoder tables, which are
 * not in the source: they throw.
 */
public final class CharCipherState {
    public int index;
    public int rotation;
    public char current;
    public int offset;
    public int length;
    public int position;

    public static char[] prepare(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("runtime.CharCipherState.prepare");
    }

    public static char[] unpack(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("runtime.CharCipherState.unpack");
    }
}
