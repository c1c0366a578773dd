/*
 * Accessor pairs for two nullable String columns, selectedWallet and uuid.
 */
package io.realm;

public interface com_dortatra_mpesa_orgstorage_model_MultipleWalletRealmRealmProxyInterface {
    public String realmGet$selectedWallet();
    public void realmSet$selectedWallet(String value);
    public String realmGet$uuid();
    public void realmSet$uuid(String value);
}
