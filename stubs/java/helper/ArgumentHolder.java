package helper;

/*
 * Stand-in for the obfuscation runtime's decoder state holder helper.ArgumentHolder: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class ArgumentHolder {
    public int index;
}
