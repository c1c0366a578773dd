package stringdecoder;

import guard.RuntimeStandIn;

/*
 * Stand-in for the obfuscation runtime's decoder state holder stringdecoder.DecoderState: the public fields its callers
 * set and read while they decode a hidden string.
 * Its static key-schedule, round and decode helpers need the hidden decoder tables, which are
 * not in the source: they throw.
 */
public final class DecoderState {
    public int index;
    public char current;
    public int previous;
    public int count;
    public int shift;
    public int keyIndex;

    public static char[] unpack(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("stringdecoder.DecoderState.unpack");
    }
}
