package runtime;

import guard.RuntimeStandIn;

/*
 * Stand-in for the obfuscation runtime's decoder state holder runtime.CipherState: the public fields its callers
 * set and read while they decode a hidden string.
 * Its static key-schedule, round and decode helpers need the hidden decoder tables, which are
 * not in the source: they throw.
 */
public final class CipherState {
    public int position;
    public int left;
    public int right;
    public int rotation;
    public char currentChar;
    public char current;
    public int index;
    public char result;
    public int firstChar;
    public int secondChar;
    public int secondColumn;
    public int secondRow;
    public int firstRow;
    public int firstColumn;
    public int shift;
    public char nextKey;
    public int seed;
    public int key;
    public char keyChar;
    public int offset;
    public char first;
    public char second;
    public char value;
    public char output;

    public static void scrambleKey(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("runtime.CipherState.scrambleKey");
    }

    public static int round(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("runtime.CipherState.round");
    }

    public static void permuteKeys(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("runtime.CipherState.permuteKeys");
    }

    public static int roundFunction(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("runtime.CipherState.roundFunction");
    }

    public static void prepareKey(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("runtime.CipherState.prepareKey");
    }

    public static int mix(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("runtime.CipherState.mix");
    }

    public static void prepareKeys(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("runtime.CipherState.prepareKeys");
    }

    public static void swapKeys(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("runtime.CipherState.swapKeys");
    }

    public static void transformKey(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("runtime.CipherState.transformKey");
    }

    public static int scramble(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("runtime.CipherState.scramble");
    }

    public static void permuteKey(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("runtime.CipherState.permuteKey");
    }

    public static void transformKeys(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("runtime.CipherState.transformKeys");
    }

    public static char[] prepare(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("runtime.CipherState.prepare");
    }

    public static void swapKeyOrder(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("runtime.CipherState.swapKeyOrder");
    }

    public static int roundValue(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("runtime.CipherState.roundValue");
    }

    public static void reverseKeys(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("runtime.CipherState.reverseKeys");
    }

    public static char[] unpack(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("runtime.CipherState.unpack");
    }

    public static void shuffleKeys(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("runtime.CipherState.shuffleKeys");
    }

    public static void mixKeys(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("runtime.CipherState.mixKeys");
    }

    public static void scheduleKeys(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("runtime.CipherState.scheduleKeys");
    }
}
