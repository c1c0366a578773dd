package decoder;

import guard.RuntimeStandIn;

/*
 * Stand-in for the obfuscation runtime's decoder state holder decoder.CharDecodeState: the public fields its callers
 * set and read while they decode a hidden string.
 * Its static key-schedule, round and decode helpers need the hidden decoder tables, which are
 * not in the source: they throw.
 */
public final class CharDecodeState {
    public int index;
    public int rotation;
    public char current;
    public int position;
    public int offset;
    public int key;
    public int seed;
    public int length;
    public char carry;

    public static char[] prepareBuffer(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("decoder.CharDecodeState.prepareBuffer");
    }
}
