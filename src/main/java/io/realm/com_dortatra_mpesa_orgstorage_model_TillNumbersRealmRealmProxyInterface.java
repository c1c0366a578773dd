/*
 * Accessor pairs for a till number entry with uuid, tillNumber and msisdn as Strings, and a
 * required int positionOrder that reads 0 when unset.
 */
package io.realm;

public interface com_dortatra_mpesa_orgstorage_model_TillNumbersRealmRealmProxyInterface {
    public String realmGet$uuid();
    public void realmSet$uuid(String value);
    public String realmGet$tillNumber();
    public void realmSet$tillNumber(String value);
    public String realmGet$msisdn();
    public void realmSet$msisdn(String value);
    public int realmGet$positionOrder();
    public void realmSet$positionOrder(int value);
}
