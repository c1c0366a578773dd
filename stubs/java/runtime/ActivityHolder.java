package runtime;

/*
 * Stand-in for the obfuscation runtime's decoder state holder runtime.ActivityHolder: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class ActivityHolder {
    public int index;
}
