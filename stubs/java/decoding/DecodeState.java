package decoding;

import guard.RuntimeStandIn;

/*
 * Stand-in for the obfuscation runtime's decoder state holder decoding.DecodeState: the public fields its callers
 * set and read while they decode a hidden string.
 * Its static key-schedule, round and decode helpers need the hidden decoder tables, which are
 * not in the source: they throw.
 */
public final class DecodeState {
    public int index;
    public char current;
    public char previous;
    public int count;
    public char first;
    public char second;
    public int secondColumn;
    public int secondRow;
    public int firstRow;
    public int firstColumn;
    public int length;
    public int position;
    public char currentChar;
    public char previousChar;
    public int offset;
    public int key;
    public int seed;
    public int rotation;
    public int shift;
    public int firstChar;
    public int secondChar;

    public static char[] prepare(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("decoding.DecodeState.prepare");
    }
}
