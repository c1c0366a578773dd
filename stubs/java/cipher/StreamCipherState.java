package cipher;

/*
 * Stand-in for the obfuscation runtime's decoder state holder cipher.StreamCipherState: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class StreamCipherState {
    public int key;
    public int index;
    public int position;
    public char currentChar;
}
