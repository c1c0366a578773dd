package o;

/*
 * Stand-in for the obfuscation runtime's decoder state holder o.onRetainCustomNonConfigurationInstance:
 * the public fields its callers set and read while they decode a hidden string (the position in the
 * table, the current and previous character, the count of characters done). It decodes nothing.
 */
public final class onRetainCustomNonConfigurationInstance {
    public int valueOf;
    public char getEntries;
    public char UtilityPaymentFeatureType;
    public int values;
}
