/*
 * Declares get and set pairs for a profile: a String userProfile, a RealmList of account type
 * strings, and three linked lists of feature and category objects.
 */
package io.realm;

import com.dortatra.mpesa.orgstorage.model.AvailableFeaturesCategoryRealm;
import com.dortatra.mpesa.orgstorage.model.AvailableFeaturesFeatureRealm;

public interface com_dortatra_mpesa_orgstorage_model_AvailableFeaturesProfilesRealmRealmProxyInterface {
    public String realmGet$userProfile();

    public RealmList<String> realmGet$accountTypes();

    /**
     * Features link to AvailableFeaturesFeatureRealm objects rather than plain strings.
     */
    public RealmList<AvailableFeaturesFeatureRealm> realmGet$features();

    /**
     * quickActions and transactions share the element type AvailableFeaturesCategoryRealm, so each
     * holds category objects of the same shape.
     */
    public RealmList<AvailableFeaturesCategoryRealm> realmGet$quickActions();

    public RealmList<AvailableFeaturesCategoryRealm> realmGet$transactions();

    public void realmSet$userProfile(String value);

    public void realmSet$accountTypes(RealmList<String> value);

    public void realmSet$features(RealmList<AvailableFeaturesFeatureRealm> value);

    public void realmSet$quickActions(RealmList<AvailableFeaturesCategoryRealm> value);

    public void realmSet$transactions(RealmList<AvailableFeaturesCategoryRealm> value);
}
