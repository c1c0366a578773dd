/*
 * Declares the Realm accessor pairs for a bundle category: its numeric id, its display texts and
 * colour, and the list of bundles it groups.
 */
package io.realm;

import com.dortatra.mpesa.orgstorage.model.packages.BundleRealm;

public interface com_dortatra_mpesa_orgstorage_model_packages_BundleCategoryRealmRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$categoryColor();
    public void realmSet$categoryColor(String value);
    public String realmGet$categoryIconUrl();
    public void realmSet$categoryIconUrl(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public String realmGet$section();
    public void realmSet$section(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    /**
     * This is a linked list of bundle objects rather than copies of their values, so reading it
     * gives the stored bundle records themselves.
     */
    public RealmList<BundleRealm> realmGet$bundlesList();
    public void realmSet$bundlesList(RealmList<BundleRealm> value);
}
