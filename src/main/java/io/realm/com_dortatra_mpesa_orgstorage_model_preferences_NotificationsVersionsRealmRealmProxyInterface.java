/*
 * Declares Realm accessors for two version strings, one for the server and one for local
 * notifications, stored side by side.
 */
package io.realm;

public interface com_dortatra_mpesa_orgstorage_model_preferences_NotificationsVersionsRealmRealmProxyInterface {
    public String realmGet$serverNotificationsVersion();
    public void realmSet$serverNotificationsVersion(String value);
    public String realmGet$localNotificationsVersion();
    public void realmSet$localNotificationsVersion(String value);
}
