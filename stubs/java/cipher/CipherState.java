package cipher;

import guard.RuntimeStandIn;

/*
 * Stand-in for the obfuscation runtime's decoder state holder cipher.CipherState: the public fields its callers
 * set and read while they decode a hidden string.
 * Its static key-schedule, round and decode helpers need the hidden decoder tables, which are
 * not in the source: they throw.
 */
public final class CipherState {
    public int position;
    public char firstChar;
    public char secondChar;
    public int secondColumn;
    public int secondRow;
    public int firstRow;
    public int firstColumn;
    public int index;
    public char current;
    public int rotation;
    public char first;
    public char second;
    public int offset;
    public int seed;
    public char output;
    public int left;
    public int right;
    public int key;
    public char currentChar;
    public int shift;
    public int outputIndex;
    public char nextChar;

    public static char[] prepare(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("cipher.CipherState.prepare");
    }

    public static void toggleKey(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("cipher.CipherState.toggleKey");
    }

    public static int roundValue(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("cipher.CipherState.roundValue");
    }

    public static char[] unpack(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("cipher.CipherState.unpack");
    }

    public static char[] decode(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("cipher.CipherState.decode");
    }

    public static void permuteKeys(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("cipher.CipherState.permuteKeys");
    }

    public static int mix(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("cipher.CipherState.mix");
    }

    public static void shuffleKeys(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("cipher.CipherState.shuffleKeys");
    }

    public static char[] expand(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("cipher.CipherState.expand");
    }

    public static void transformKey(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("cipher.CipherState.transformKey");
    }

    public static void rotateKey(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("cipher.CipherState.rotateKey");
    }

    public static int roundFunction(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("cipher.CipherState.roundFunction");
    }

    public static void mixKey(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("cipher.CipherState.mixKey");
    }

    public static int scramble(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("cipher.CipherState.scramble");
    }
}
