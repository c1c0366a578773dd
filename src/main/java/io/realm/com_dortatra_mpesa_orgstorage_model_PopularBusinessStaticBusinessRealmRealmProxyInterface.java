/*
 * Accessor pairs for a static popular business entry: photoUrl, shortCode and type as nullable
 * Strings, and a required int sortPosition.
 */
package io.realm;

public interface com_dortatra_mpesa_orgstorage_model_PopularBusinessStaticBusinessRealmRealmProxyInterface {
    public String realmGet$photoUrl();
    public void realmSet$photoUrl(String value);
    public String realmGet$shortCode();
    public void realmSet$shortCode(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public int realmGet$sortPosition();
    public void realmSet$sortPosition(int value);
}
