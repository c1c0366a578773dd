/*
 * Declares the get and set pairs that a Realm proxy implements for account settings: an int id, a
 * sync uuid string, an int sync status, a preferred language and a remote id.
 */
package io.realm;

public interface com_dortatra_mpesa_orgstorage_model_AccountSettingsRealmRealmProxyInterface {
    public int realmGet$id();

    public String realmGet$currentlySyncUuid();

    public int realmGet$syncStatus();

    public String realmGet$preferredLanguage();

    public String realmGet$remoteId();

    public void realmSet$id(int value);

    public void realmSet$currentlySyncUuid(String value);

    public void realmSet$syncStatus(int value);

    public void realmSet$preferredLanguage(String value);

    public void realmSet$remoteId(String value);
}
