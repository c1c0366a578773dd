package codec;

import guard.RuntimeStandIn;

/*
 * Stand-in for the obfuscation runtime's decoder state holder codec.CipherState: the public fields its callers
 * set and read while they decode a hidden string.
 * Its static key-schedule, round and decode helpers need the hidden decoder tables, which are
 * not in the source: they throw.
 */
public final class CipherState {
    public int index;
    public int position;
    public char currentChar;
    public char current;
    public int offset;

    public static char[] prepare(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("codec.CipherState.prepare");
    }

    public static char[] expand(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("codec.CipherState.expand");
    }
}
