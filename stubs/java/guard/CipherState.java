package guard;

/*
 * Stand-in for the obfuscation runtime's decoder state holder guard.CipherState: the public fields its callers
 * set and read while they decode a hidden string.
 * Its static key-schedule, round and decode helpers need the hidden decoder tables, which are
 * not in the source: they throw.
 */
public final class CipherState {
    public int index;
    public int left;
    public int right;
    public int position;
    public char current;
    public char currentChar;
    public char first;
    public char second;
    public int secondColumn;
    public int secondRow;
    public int firstRow;
    public int firstColumn;
    public char firstChar;
    public char secondChar;
    public int key;
    public char value;
    public char outputChar;
    public int length;
    public int previous;
    public int count;
    public char output;
    public char keyChar;
    public int offset;

    public static void prepareKeys(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("guard.CipherState.prepareKeys");
    }

    public static int roundFunction(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("guard.CipherState.roundFunction");
    }

    public static int mix(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("guard.CipherState.mix");
    }

    public static int round(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("guard.CipherState.round");
    }

    public static void reorderKeys(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("guard.CipherState.reorderKeys");
    }

    public static void reverseKeys(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("guard.CipherState.reverseKeys");
    }

    public static void shuffleKeys(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("guard.CipherState.shuffleKeys");
    }

    public static int feistel(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("guard.CipherState.feistel");
    }

    public static void permuteKeys(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("guard.CipherState.permuteKeys");
    }

    public static int mixRound(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("guard.CipherState.mixRound");
    }

    public static void mixKeys(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("guard.CipherState.mixKeys");
    }

    public static void permute(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("guard.CipherState.permute");
    }

    public static void permuteKey(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("guard.CipherState.permuteKey");
    }

    public static int roundValue(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("guard.CipherState.roundValue");
    }

    public static char[] prepare(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("guard.CipherState.prepare");
    }

    public static void flipKeys(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("guard.CipherState.flipKeys");
    }
}
