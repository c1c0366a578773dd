package decoder;

import guard.RuntimeStandIn;

/*
 * Stand-in for the obfuscation runtime's decoder state holder decoder.CipherState: the public fields its callers
 * set and read while they decode a hidden string.
 * Its static key-schedule, round and decode helpers need the hidden decoder tables, which are
 * not in the source: they throw.
 */
public final class CipherState {
    public int index;
    public int left;
    public int right;
    public int keyIndex;
    public int key;
    public char nextChar;
    public int position;
    public int firstChar;
    public int secondChar;
    public int secondColumn;
    public int secondRow;
    public int firstRow;
    public int firstColumn;
    public int current;
    public int rotation;
    public char carry;

    public static void prepareKey(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("decoder.CipherState.prepareKey");
    }

    public static int round(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("decoder.CipherState.round");
    }

    public static char[] prepare(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("decoder.CipherState.prepare");
    }

    public static void permuteKeys(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("decoder.CipherState.permuteKeys");
    }

    public static int roundFunction(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("decoder.CipherState.roundFunction");
    }
}
