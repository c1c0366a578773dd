package support;

import guard.RuntimeStandIn;

/*
 * Stand-in for the obfuscation runtime's decoder state holder support.StringCipherState: the public fields its callers
 * set and read while they decode a hidden string.
 * Its static key-schedule, round and decode helpers need the hidden decoder tables, which are
 * not in the source: they throw.
 */
public final class StringCipherState {
    public int position;
    public int offset;

    public static char[] decode(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("support.StringCipherState.decode");
    }
}
