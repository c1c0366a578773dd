package support;

/*
 * Stand-in for the obfuscation runtime's decoder state holder support.TableDecodeState: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class TableDecodeState {
    public int length;
    public int index;
}
