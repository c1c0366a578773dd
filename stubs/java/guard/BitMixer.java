package guard;

/*
 * Stand-in for the obfuscation runtime's decoder state holder guard.BitMixer: the public fields its callers
 * set and read while they decode a hidden string.
 * Its static key-schedule, round and decode helpers need the hidden decoder tables, which are
 * not in the source: they throw.
 */
public final class BitMixer {
    public int index;
    public int left;
    public int right;

    public static void permuteKey(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("guard.BitMixer.permuteKey");
    }

    public static int round(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("guard.BitMixer.round");
    }
}
