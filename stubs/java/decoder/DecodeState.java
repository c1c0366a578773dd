package decoder;

import guard.RuntimeStandIn;

/*
 * Stand-in for the obfuscation runtime's decoder state holder decoder.DecodeState: the public fields its callers
 * set and read while they decode a hidden string.
 * Its static key-schedule, round and decode helpers need the hidden decoder tables, which are
 * not in the source: they throw.
 */
public final class DecodeState {
    public int position;
    public char current;
    public char previous;
    public int count;
    public int index;
    public int counter;
    public int key;
    public int seed;
    public int currentChar;
    public int previousChar;
    public int shift;
    public char lastChar;
    public int rotation;
    public char value;
    public int length;
    public int offset;

    public static char[] prepare(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("decoder.DecodeState.prepare");
    }
}
