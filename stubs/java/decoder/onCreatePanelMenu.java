package decoder;

/*
 * Stand-in for the obfuscation runtime's decoder state holder decoder.onCreatePanelMenu: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class onCreatePanelMenu {
    public int values;
    public char UtilityPaymentFeatureType;
}
