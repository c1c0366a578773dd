package guard;

/*
 * Stand-in for the obfuscation runtime's decoder state holder guard.KeyMixer: the public fields its callers
 * set and read while they decode a hidden string.
 * Its static key-schedule, round and decode helpers need the hidden decoder tables, which are
 * not in the source: they throw.
 */
public final class KeyMixer {
    public int index;
    public int left;
    public int right;

    public static void transformKeys(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("guard.KeyMixer.transformKeys");
    }

    public static int mix(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("guard.KeyMixer.mix");
    }
}
