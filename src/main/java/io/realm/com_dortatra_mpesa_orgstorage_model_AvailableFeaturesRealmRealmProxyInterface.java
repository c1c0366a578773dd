/*
 * Declares get and set pairs for a String id, a String user segment, and a RealmList of linked
 * profile objects.
 */
package io.realm;

import com.dortatra.mpesa.orgstorage.model.AvailableFeaturesProfilesRealm;

public interface com_dortatra_mpesa_orgstorage_model_AvailableFeaturesRealmRealmProxyInterface {
    public String realmGet$id();

    public String realmGet$userSegment();

    public RealmList<AvailableFeaturesProfilesRealm> realmGet$userProfiles();

    public void realmSet$id(String value);

    public void realmSet$userSegment(String value);

    public void realmSet$userProfiles(RealmList<AvailableFeaturesProfilesRealm> value);
}
