package guard;

/*
 * Stand-in for the obfuscation runtime's decoder state holder guard.DecoderState: the public fields its callers
 * set and read while they decode a hidden string.
 * Its static key-schedule, round and decode helpers need the hidden decoder tables, which are
 * not in the source: they throw.
 */
public final class DecoderState {
    public int position;
    public char current;
    public char previous;
    public int count;
    public int offset;
    public int key;
    public int index;
    public int rotation;
    public char firstChar;
    public char secondChar;
    public int secondColumn;
    public int secondRow;
    public int firstRow;
    public int firstColumn;
    public int length;

    public static char[] prepare(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("guard.DecoderState.prepare");
    }
}
