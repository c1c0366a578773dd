/*
 * Accessor pairs for a popular business category whose name is a list of
 * PopularBusinessCategoryNameRealm entries, each with its own language code, along with a String
 * type and a required int sortPosition.
 */
package io.realm;

import com.dortatra.mpesa.orgstorage.model.PopularBusinessCategoryNameRealm;

public interface com_dortatra_mpesa_orgstorage_model_PopularBusinessCategoryRealmRealmProxyInterface {
    public RealmList<PopularBusinessCategoryNameRealm> realmGet$name();
    public void realmSet$name(RealmList<PopularBusinessCategoryNameRealm> value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public int realmGet$sortPosition();
    public void realmSet$sortPosition(int value);
}
