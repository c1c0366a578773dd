package runtime;

import guard.RuntimeStandIn;

/*
 * Stand-in for the obfuscation runtime's decoder state holder runtime.CharDecodeState: the public fields its callers
 * set and read while they decode a hidden string.
 * Its static key-schedule, round and decode helpers need the hidden decoder tables, which are
 * not in the source: they throw.
 */
public final class CharDecodeState {
    public int seed;
    public int index;
    public int key;
    public int position;
    public int blockIndex;
    public int length;
    public char current;
    public int rotation;
    public int offset;

    public static char[] prepare(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("runtime.CharDecodeState.prepare");
    }

    public static char[] initialChars(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("runtime.CharDecodeState.initialChars");
    }
}
