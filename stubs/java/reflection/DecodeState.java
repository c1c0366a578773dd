package reflection;

import guard.RuntimeStandIn;

/*
 * Stand-in for the obfuscation runtime's decoder state holder reflection.DecodeState: the public fields its callers
 * set and read while they decode a hidden string.
 * Its static key-schedule, round and decode helpers need the hidden decoder tables, which are
 * not in the source: they throw.
 */
public final class DecodeState {
    public int length;
    public int index;
    public int prevIndex;
    public char cur;
    public char prev;
    public int count;
    public char carry;

    public static char[] prepare(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("reflection.DecodeState.prepare");
    }
}
