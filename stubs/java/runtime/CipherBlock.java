package runtime;

import guard.RuntimeStandIn;

/*
 * Stand-in for the obfuscation runtime's decoder state holder runtime.CipherBlock: the public fields its callers
 * set and read while they decode a hidden string.
 * Its static key-schedule, round and decode helpers need the hidden decoder tables, which are
 * not in the source: they throw.
 */
public final class CipherBlock {
    public int position;
    public int left;
    public int right;

    public static void rotateKeys(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("runtime.CipherBlock.rotateKeys");
    }

    public static int roundFunction(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("runtime.CipherBlock.roundFunction");
    }
}
