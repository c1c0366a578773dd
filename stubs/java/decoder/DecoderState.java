package decoder;

import guard.RuntimeStandIn;

/*
 * Stand-in for the obfuscation runtime's decoder state holder decoder.DecoderState: the public fields its callers
 * set and read while they decode a hidden string.
 * Its static key-schedule, round and decode helpers need the hidden decoder tables, which are
 * not in the source: they throw.
 */
public final class DecoderState {
    public int index;
    public int keyIndex;
    public int key;
    public char current;
    public int rotation;
    public char keyChar;
    public char nextChar;
    public int seed;
    public int offset;
    public int round;
    public int currentChar;
    public int previous;
    public int count;
    public int previousChar;
    public int position;
    public char carry;

    public static char[] initialBuffer(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("decoder.DecoderState.initialBuffer");
    }

    public static char[] prepareBuffer(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("decoder.DecoderState.prepareBuffer");
    }

    public static char[] prepare(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("decoder.DecoderState.prepare");
    }
}
