package o;

import guard.RuntimeStandIn;

/*
 * Stand-in for the obfuscation runtime's decoder state holder o.DecodeState: the public fields its callers
 * set and read while they decode a hidden string.
 * Its static key-schedule, round and decode helpers need the hidden decoder tables, which are
 * not in the source: they throw.
 */
public final class DecodeState {
    public int key;
    public int index;
    public int position;
    public char currentChar;
    public int seed;
    public char current;
    public char previous;
    public int counter;
    public int shift;
    public int length;

    public static char[] prepare(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("o.DecodeState.prepare");
    }
}
