package guard;

/*
 * Stand-in for the obfuscation runtime's decoder state holder guard.CipherBlock: the public fields its callers
 * set and read while they decode a hidden string.
 * Its static key-schedule, round and decode helpers need the hidden decoder tables, which are
 * not in the source: they throw.
 */
public final class CipherBlock {
    public int position;
    public int left;
    public int right;

    public static void reorderKeys(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("guard.CipherBlock.reorderKeys");
    }

    public static int roundFunction(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("guard.CipherBlock.roundFunction");
    }
}
