package o;

/*
 * Stand-in for the obfuscation runtime's decoder state holder o.onRetainNonConfigurationInstance: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class onRetainNonConfigurationInstance {
    public int valueOf;
    public int values;
}
