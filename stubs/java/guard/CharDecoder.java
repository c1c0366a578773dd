package guard;

/*
 * Stand-in for the obfuscation runtime's decoder state holder guard.CharDecoder: the public fields its callers
 * set and read while they decode a hidden string.
 * Its static key-schedule, round and decode helpers need the hidden decoder tables, which are
 * not in the source: they throw.
 */
public final class CharDecoder {
    public int index;
    public int current;
    public int previous;
    public int position;

    public static char[] prepare(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("guard.CharDecoder.prepare");
    }

    public static char[] decode(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("guard.CharDecoder.decode");
    }
}
