package internal;

import guard.RuntimeStandIn;

/*
 * Stand-in for the obfuscation runtime's decoder state holder internal.CipherState: the public fields its callers
 * set and read while they decode a hidden string.
 * Its static key-schedule, round and decode helpers need the hidden decoder tables, which are
 * not in the source: they throw.
 */
public final class CipherState {
    public int index;
    public char currentChar;
    public int position;
    public char keyChar;
    public int i;
    public int L;
    public int R;
    public int left;
    public int right;
    public int first;
    public int second;
    public int secondColumn;
    public int secondRow;
    public int firstRow;
    public int firstColumn;
    public char current;
    public int key;

    public static void expandKey(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("internal.CipherState.expandKey");
    }

    public static int sbox(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("internal.CipherState.sbox");
    }

    public static void permuteKeys(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("internal.CipherState.permuteKeys");
    }

    public static int roundFunction(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("internal.CipherState.roundFunction");
    }

    public static void prepareKeys(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("internal.CipherState.prepareKeys");
    }

    public static int mix(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("internal.CipherState.mix");
    }

    public static void reverseKeys(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("internal.CipherState.reverseKeys");
    }

    public static int feistel(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("internal.CipherState.feistel");
    }

    public static void prepareKey(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("internal.CipherState.prepareKey");
    }

    public static int round(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("internal.CipherState.round");
    }

    public static void reorderKeys(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("internal.CipherState.reorderKeys");
    }
}
