/*
 * Accessor pairs for a record with a required int id and three nullable Integer versions; a null
 * version means none is stored, which is not the same as 0.
 */
package io.realm;

public interface com_dortatra_mpesa_orgstorage_model_SyncVersionsRealmRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public Integer realmGet$paymentGroupsVersion();
    public void realmSet$paymentGroupsVersion(Integer value);
    public Integer realmGet$accountSettingsVersion();
    public void realmSet$accountSettingsVersion(Integer value);
    public Integer realmGet$favoritesVersion();
    public void realmSet$favoritesVersion(Integer value);
}
