package internal;

import guard.RuntimeStandIn;

/*
 * Stand-in for the obfuscation runtime's decoder state holder internal.DecodeState: the public fields its callers
 * set and read while they decode a hidden string.
 * Its static key-schedule, round and decode helpers need the hidden decoder tables, which are
 * not in the source: they throw.
 */
public final class DecodeState {
    public int index;
    public int keyMask;
    public int current;
    public int previous;
    public int count;
    public int i;
    public int rotation;
    public int buffer1;
    public int length;
    public int shift;

    public static char[] unpack(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("internal.DecodeState.unpack");
    }
}
