package guard;

/*
 * Stand-in for the obfuscation runtime's decoder state holder guard.IntMixer: the public fields its callers
 * set and read while they decode a hidden string.
 * Its static key-schedule, round and decode helpers need the hidden decoder tables, which are
 * not in the source: they throw.
 */
public final class IntMixer {
    public int blockIndex;
    public int stateA;
    public int stateB;

    public static void mixKeys(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("guard.IntMixer.mixKeys");
    }

    public static int mix(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("guard.IntMixer.mix");
    }
}
