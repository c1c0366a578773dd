package common;

import guard.RuntimeStandIn;

/*
 * Stand-in for the obfuscation runtime's decoder state holder common.CipherState: the public fields its callers
 * set and read while they decode a hidden string.
 * Its static key-schedule, round and decode helpers need the hidden decoder tables, which are
 * not in the source: they throw.
 */
public final class CipherState {
    public int round;
    public int left;
    public int right;
    public int index;
    public int first;
    public int second;
    public int secondColumn;
    public int secondRow;
    public int firstRow;
    public int firstColumn;

    public static void expandKey(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("common.CipherState.expandKey");
    }

    public static int substitute(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("common.CipherState.substitute");
    }
}
