package runtime;

/*
 * Stand-in for the obfuscation runtime's decoder state holder runtime.SymbolCursor: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class SymbolCursor {
    public int key;
    public int position;
}
