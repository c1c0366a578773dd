package guard;

/*
 * Stand-in for the obfuscation runtime's decoder state holder guard.DecodeState: the public fields its callers
 * set and read while they decode a hidden string.
 * Its static key-schedule, round and decode helpers need the hidden decoder tables, which are
 * not in the source: they throw.
 */
public final class DecodeState {
    public int seed;
    public int position;
    public char current;
    public char previous;
    public int count;
    public int index;
    public char firstChar;
    public char secondChar;
    public int secondColumn;
    public int secondRow;
    public int firstRow;
    public int firstColumn;
    public int keyIndex;
    public char nextChar;
    public int rotation;
    public int offset;
    public int first;
    public int second;
    public int length;

    public static char[] unpack(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("guard.DecodeState.unpack");
    }

    public static char[] decrypt(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("guard.DecodeState.decrypt");
    }
}
