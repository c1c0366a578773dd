/*
 * Accessor pairs for a popular business group: name, groupPhotoURL, entityNumber and type as
 * nullable Strings, and sortPosition as a required int that reads 0 when unset.
 */
package io.realm;

public interface com_dortatra_mpesa_orgstorage_model_PopularBusinessOrgGroupRealmRealmProxyInterface {
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$groupPhotoURL();
    public void realmSet$groupPhotoURL(String value);
    public String realmGet$entityNumber();
    public void realmSet$entityNumber(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public int realmGet$sortPosition();
    public void realmSet$sortPosition(int value);
}
