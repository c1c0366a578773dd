/*
 * Accessor pairs for the bank model: five nullable String columns, plus sortPosition, a primitive
 * int that Realm stores as a required column and that reads 0 when never set.
 */
package io.realm;

public interface com_dortatra_mpesa_orgstorage_model_BanksRealmRealmProxyInterface {
    public String realmGet$uniqueID();
    public void realmSet$uniqueID(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$shortCode();
    public void realmSet$shortCode(String value);
    public String realmGet$accountNumberPrefix();
    public void realmSet$accountNumberPrefix(String value);
    public String realmGet$photoUrl();
    public void realmSet$photoUrl(String value);
    public int realmGet$sortPosition();
    public void realmSet$sortPosition(int value);
}
