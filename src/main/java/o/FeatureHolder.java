/*
 * Mutable holder pairing a one-character feature type with an int value.
 */
package o;

public class FeatureHolder {

    public char featureType;
    public int value;
}
