package decoding;

/*
 * Stand-in for the obfuscation runtime's decoder state holder decoding.PairDecodeState: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class PairDecodeState {
    public int pos;
    public int charA;
    public int charB;
    public int colB;
    public int rowB;
    public int rowA;
    public int colA;
}
