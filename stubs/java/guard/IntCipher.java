package guard;

/*
 * Stand-in for the obfuscation runtime's decoder state holder guard.IntCipher: the public fields its callers
 * set and read while they decode a hidden string.
 * Its static key-schedule, round and decode helpers need the hidden decoder tables, which are
 * not in the source: they throw.
 */
public final class IntCipher {
    public int index;
    public int left;
    public int right;

    public static void shuffleKeys(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("guard.IntCipher.shuffleKeys");
    }

    public static int mix(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("guard.IntCipher.mix");
    }

    public static void mixKeys(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("guard.IntCipher.mixKeys");
    }

    public static int mixValue(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("guard.IntCipher.mixValue");
    }
}
