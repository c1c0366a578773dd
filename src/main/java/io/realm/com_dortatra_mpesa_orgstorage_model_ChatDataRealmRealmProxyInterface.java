/*
 * Accessor pairs for two nullable String columns, shortCode and link.
 */
package io.realm;

public interface com_dortatra_mpesa_orgstorage_model_ChatDataRealmRealmProxyInterface {
    public String realmGet$shortCode();
    public void realmSet$shortCode(String value);
    public String realmGet$link();
    public void realmSet$link(String value);
}
