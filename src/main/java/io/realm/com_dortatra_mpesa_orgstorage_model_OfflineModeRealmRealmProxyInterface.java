/*
 * Accessor pairs for the offline mode settings: a primitive long key, two required boolean flags
 * that read false when unset, and a list of UserOfflineModeRealm links that hold the entries for
 * each operator identifier.
 */
package io.realm;

import com.dortatra.mpesa.orgstorage.model.UserOfflineModeRealm;

public interface com_dortatra_mpesa_orgstorage_model_OfflineModeRealmRealmProxyInterface {
    public long realmGet$key();
    public void realmSet$key(long value);
    public boolean realmGet$offlineMode();
    public void realmSet$offlineMode(boolean value);
    public boolean realmGet$offlineModeFirstTimeEnabling();
    public void realmSet$offlineModeFirstTimeEnabling(boolean value);
    public RealmList<UserOfflineModeRealm> realmGet$userOfflineModeList();
    public void realmSet$userOfflineModeList(RealmList<UserOfflineModeRealm> value);
}
