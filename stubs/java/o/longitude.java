package o;

/*
 * Stand-in for the obfuscation runtime's decoder state holder o.longitude: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class longitude {
    public int CipherOutputStream;
}
