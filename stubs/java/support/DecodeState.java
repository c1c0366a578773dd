package support;

import guard.RuntimeStandIn;

/*
 * Stand-in for the obfuscation runtime's decoder state holder support.DecodeState: the public fields its callers
 * set and read while they decode a hidden string.
 * Its static key-schedule, round and decode helpers need the hidden decoder tables, which are
 * not in the source: they throw.
 */
public final class DecodeState {
    public int length;
    public int index;
    public char current;
    public int position;
    public int shift;
    public char currentChar;
    public int firstChar;
    public int secondChar;
    public int secondColumn;
    public int secondRow;
    public int firstRow;
    public int firstColumn;
    public int rotation;
    public char first;
    public char second;
    public int offset;
    public char previous;
    public int count;
    public int key;
    public int counter;
    public int outputIndex;
    public int byteIndex;
    public char previousChar;
    public int relativeIndex;
    public char stateChar;
    public char lastChar;

    public static char[] unscramble(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("support.DecodeState.unscramble");
    }

    public static char[] initChars(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("support.DecodeState.initChars");
    }

    public static char[] decode(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("support.DecodeState.decode");
    }

    public static char[] prepare(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("support.DecodeState.prepare");
    }
}
