package stringcipher;

/*
 * Stand-in for the obfuscation runtime's decoder state holder stringcipher.KeyStreamState: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class KeyStreamState {
    public int position;
    public char keyChar;
}
