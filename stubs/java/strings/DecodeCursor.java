package strings;

/*
 * Stand-in for the obfuscation runtime's decoder state holder strings.DecodeCursor: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class DecodeCursor {
    public int position;
}
