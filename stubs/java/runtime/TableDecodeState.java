package runtime;

/*
 * Stand-in for the obfuscation runtime's decoder state holder runtime.TableDecodeState: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class TableDecodeState {
    public int index;
    public int length;
    public int position;
}
