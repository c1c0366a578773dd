package guard;

/*
 * Stand-in for the obfuscation runtime's decoder state holder guard.StringDecoder: the public fields its callers
 * set and read while they decode a hidden string.
 * Its static key-schedule, round and decode helpers need the hidden decoder tables, which are
 * not in the source: they throw.
 */
public final class StringDecoder {
    public int index;
    public int offset;

    public static char[] unpackChars(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("guard.StringDecoder.unpackChars");
    }
}
