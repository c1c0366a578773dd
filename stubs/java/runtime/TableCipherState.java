package runtime;

/*
 * Stand-in for the obfuscation runtime's decoder state holder runtime.TableCipherState: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class TableCipherState {
    public int length;
    public int index;
}
