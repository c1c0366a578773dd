/*
 * Accessor pairs for the discovery category model. order is a boxed Integer, so it maps to a
 * nullable column, and code that sorts by it must handle null.
 */
package io.realm;

import com.dortatra.mpesa.orgstorage.model.MapRealm;

public interface com_dortatra_mpesa_orgstorage_model_DiscoveryCategoryRealmRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public Integer realmGet$order();
    public void realmSet$order(Integer value);
    public String realmGet$color();
    public void realmSet$color(String value);
    public String realmGet$iconUrl();
    public void realmSet$iconUrl(String value);
    /**
     * nameTranslations is a list of MapRealm key-value links; on a managed object the getter
     * returns a live list, and the setter replaces the stored links.
     */
    public RealmList<MapRealm> realmGet$nameTranslations();
    public void realmSet$nameTranslations(RealmList<MapRealm> value);
}
