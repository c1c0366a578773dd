/*
 * Accessor pairs for the mini-app model, which links out to several other models here: MapRealm
 * lists for translated names and descriptions, and lists of MiniAppCategoryRealm,
 * DiscoveryCategoryRealm and per-category order entries. On a managed object each list getter
 * returns a live RealmList backed by the stored links. Setter calls on a managed object must run
 * inside a write transaction.
 */
package io.realm;

import com.dortatra.mpesa.orgstorage.model.DiscoveryCategoryRealm;
import com.dortatra.mpesa.orgstorage.model.MapRealm;
import com.dortatra.mpesa.orgstorage.model.MiniAppCategoryRealm;
import com.dortatra.mpesa.orgstorage.model.MiniAppOrderInDiscoveryCategoryRealm;

public interface com_dortatra_mpesa_orgstorage_model_MiniAppRealmRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public RealmList<MapRealm> realmGet$nameTranslations();
    public void realmSet$nameTranslations(RealmList<MapRealm> value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public RealmList<MapRealm> realmGet$descriptionTranslations();
    public void realmSet$descriptionTranslations(RealmList<MapRealm> value);
    /**
     * color is a boxed Integer here, while DiscoveryCategoryRealm keeps color as a String, so the
     * two models hold colours in different forms.
     */
    public Integer realmGet$color();
    public void realmSet$color(Integer value);
    public String realmGet$iconUrl();
    public void realmSet$iconUrl(String value);
    public String realmGet$featuredUrl();
    public void realmSet$featuredUrl(String value);
    public RealmList<MiniAppCategoryRealm> realmGet$categories();
    public void realmSet$categories(RealmList<MiniAppCategoryRealm> value);
    public String realmGet$antId();
    public void realmSet$antId(String value);

    public RealmList<DiscoveryCategoryRealm> realmGet$discoveryCategory();
    public void realmSet$discoveryCategory(RealmList<DiscoveryCategoryRealm> value);
    /**
     * Each order entry carries its own DiscoveryCategoryRealm link, so keeping these entries
     * consistent with the discoveryCategory list above is up to the code that writes both lists.
     */
    public RealmList<MiniAppOrderInDiscoveryCategoryRealm> realmGet$orderOfMiniAppPerDiscoveryCategory();
    public void realmSet$orderOfMiniAppPerDiscoveryCategory(RealmList<MiniAppOrderInDiscoveryCategoryRealm> value);
}
