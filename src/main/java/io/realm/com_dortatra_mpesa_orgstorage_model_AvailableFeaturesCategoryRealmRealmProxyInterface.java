/*
 * Declares get and set pairs for a category: an int index, a String name, and a RealmList of
 * feature name strings.
 */
package io.realm;

public interface com_dortatra_mpesa_orgstorage_model_AvailableFeaturesCategoryRealmRealmProxyInterface {
    public int realmGet$index();

    public String realmGet$categoryName();

    public RealmList<String> realmGet$categoryFeatures();

    public void realmSet$index(int value);

    public void realmSet$categoryName(String categoryName);

    public void realmSet$categoryFeatures(RealmList<String> categoryFeatures);
}
