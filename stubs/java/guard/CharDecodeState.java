package guard;

/*
 * Stand-in for the obfuscation runtime's decoder state holder guard.CharDecodeState: the public fields its callers
 * set and read while they decode a hidden string.
 * Its static key-schedule, round and decode helpers need the hidden decoder tables, which are
 * not in the source: they throw.
 */
public final class CharDecodeState {
    public int key;
    public int index;
    public int offset;
    public int current;
    public int rotation;

    public static char[] prepareBuffer(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("guard.CharDecodeState.prepareBuffer");
    }

    public static char[] unscramble(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("guard.CharDecodeState.unscramble");
    }
}
