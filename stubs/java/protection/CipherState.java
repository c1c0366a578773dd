package protection;

import guard.RuntimeStandIn;

/*
 * Stand-in for the obfuscation runtime's decoder state holder protection.CipherState: the public fields its callers
 * set and read while they decode a hidden string.
 * Its static key-schedule, round and decode helpers need the hidden decoder tables, which are
 * not in the source: they throw.
 */
public final class CipherState {
    public int key;
    public int index;
    public char currentChar;
    public int left;
    public int right;
    public char first;
    public char second;
    public int secondColumn;
    public int secondRow;
    public int firstRow;
    public int firstColumn;
    public int position;

    public static void mixKeys(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("protection.CipherState.mixKeys");
    }

    public static int mix(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("protection.CipherState.mix");
    }

    public static void permuteKeys(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("protection.CipherState.permuteKeys");
    }

    public static int roundFunction(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("protection.CipherState.roundFunction");
    }

    public static void shuffleKey(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("protection.CipherState.shuffleKey");
    }

    public static void swapKeyOrder(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("protection.CipherState.swapKeyOrder");
    }

    public static void toggleKey(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("protection.CipherState.toggleKey");
    }

    public static void prepareKey(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("protection.CipherState.prepareKey");
    }

    public static int scramble(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("protection.CipherState.scramble");
    }
}
