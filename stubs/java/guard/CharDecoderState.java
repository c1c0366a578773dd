package guard;

/*
 * Stand-in for the obfuscation runtime's decoder state holder guard.CharDecoderState: the public fields its callers
 * set and read while they decode a hidden string.
 * Its static key-schedule, round and decode helpers need the hidden decoder tables, which are
 * not in the source: they throw.
 */
public final class CharDecoderState {
    public int position;
    public int offset;
    public int key;
    public int index;

    public static char[] prepareChars(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("guard.CharDecoderState.prepareChars");
    }

    public static char[] prepare(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("guard.CharDecoderState.prepare");
    }
}
