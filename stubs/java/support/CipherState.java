package support;

import guard.RuntimeStandIn;

/*
 * Stand-in for the obfuscation runtime's decoder state holder support.CipherState: the public fields its callers
 * set and read while they decode a hidden string.
 * Its static key-schedule, round and decode helpers need the hidden decoder tables, which are
 * not in the source: they throw.
 */
public final class CipherState {
    public int index;
    public char current;
    public char first;
    public char second;
    public int secondColumn;
    public int secondRow;
    public int firstRow;
    public int firstColumn;
    public int length;
    public int position;
    public char result;
    public int col2;
    public int row2;
    public int row1;
    public int col1;
    public int key;
    public int left;
    public int right;
    public int rotation;
    public int secondCol;
    public int firstCol;

    public static void prepareKeys(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("support.CipherState.prepareKeys");
    }

    public static int roundFunction(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("support.CipherState.roundFunction");
    }

    public static void reorderKeys(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("support.CipherState.reorderKeys");
    }

    public static void prepareKey(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("support.CipherState.prepareKey");
    }

    public static int mix(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("support.CipherState.mix");
    }

    public static void mixKeys(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("support.CipherState.mixKeys");
    }
}
