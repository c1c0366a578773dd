package decoding;

/*
 * Stand-in for the obfuscation runtime's decoder state holder decoding.RotationCipherState: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class RotationCipherState {
    public int index;
    public int rotation;
    public int current;
}
