package runtime;

import guard.RuntimeStandIn;

/*
 * Stand-in for the obfuscation runtime's decoder state holder runtime.DecodeCursor: the public fields its callers
 * set and read while they decode a hidden string.
 * Its static key-schedule, round and decode helpers need the hidden decoder tables, which are
 * not in the source: they throw.
 */
public final class DecodeCursor {
    public int index;
    public char current;
    public int previous;
    public int count;
    public int position;
    public int length;
    public int currentIndex;
    public char pressedKey;
    public int shift;
    public int seed;

    public static char[] unscramble(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("runtime.DecodeCursor.unscramble");
    }
}
