/*
 * Declares get and set pairs for one feature entry: a String name, an int index and a boolean
 * enabled flag.
 */
package io.realm;

public interface com_dortatra_mpesa_orgstorage_model_AvailableFeaturesFeatureRealmRealmProxyInterface {
    public String realmGet$featureName();

    public int realmGet$index();

    public boolean realmGet$enabled();

    public void realmSet$featureName(String value);

    public void realmSet$index(int value);

    public void realmSet$enabled(boolean value);
}
