package guard;

/*
 * Stand-in for the obfuscation runtime's decoder state holder guard.ArgStateB: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class ArgStateB {
    public int index;
}
