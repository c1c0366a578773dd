/*
 * Declares Realm accessors pairing a string identifier with a single boolean value.
 */
package io.realm;

public interface com_dortatra_mpesa_orgstorage_model_preferences_AnalyticsDataRealmRealmProxyInterface {
    public String realmGet$identifier();
    public void realmSet$identifier(String value);
    public boolean realmGet$value();
    public void realmSet$value(boolean value);
}
