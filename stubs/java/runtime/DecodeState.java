package runtime;

import guard.RuntimeStandIn;

/*
 * Stand-in for the obfuscation runtime's decoder state holder runtime.DecodeState: the public fields its callers
 * set and read while they decode a hidden string.
 * Its static key-schedule, round and decode helpers need the hidden decoder tables, which are
 * not in the source: they throw.
 */
public final class DecodeState {
    public int index;
    public char first;
    public char second;
    public int secondColumn;
    public int secondRow;
    public int firstRow;
    public int firstColumn;
    public char value;
    public char current;
    public char previous;
    public int count;
    public int counter;
    public int offset;
    public int position;
    public int length;
    public int seed;
    public int key;
    public int rotation;
    public int isCompatVectorFromResourcesEnabled;
    public int shift;
    public char currentChar;
    public int cursor;
    public int firstChar;
    public int secondChar;

    public static char[] prepare(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("runtime.DecodeState.prepare");
    }
}
