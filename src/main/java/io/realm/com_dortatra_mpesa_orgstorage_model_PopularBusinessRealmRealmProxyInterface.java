/*
 * Accessor pairs for one popular business entry: identifiers, display data, payment fields such as
 * currency, amount and bill reference, and a required int sortPosition.
 */
package io.realm;

public interface com_dortatra_mpesa_orgstorage_model_PopularBusinessRealmRealmProxyInterface {
    public String realmGet$uniqueID();
    public void realmSet$uniqueID(String value);
    public String realmGet$businessName();
    public void realmSet$businessName(String value);
    public String realmGet$businessPhotoURL();
    public void realmSet$businessPhotoURL(String value);
    public String realmGet$shortCode();
    public void realmSet$shortCode(String value);
    public String realmGet$paymentType();
    public void realmSet$paymentType(String value);
    public String realmGet$currency();
    public void realmSet$currency(String value);
    /**
     * amount is stored as a String, so it may be null or empty and must be parsed before use.
     */
    public String realmGet$amount();
    public void realmSet$amount(String value);
    public String realmGet$billReference();
    public void realmSet$billReference(String value);
    public String realmGet$ussd();
    public void realmSet$ussd(String value);
    public String realmGet$category();
    public void realmSet$category(String value);
    public String realmGet$billReferencePrefix();
    public void realmSet$billReferencePrefix(String value);
    public int realmGet$sortPosition();
    public void realmSet$sortPosition(int value);
    /**
     * orgGroup is a plain String rather than a link, so any match with a
     * PopularBusinessOrgGroupRealm has to be made by value, and deleting a group object leaves
     * this value unchanged.
     */
    public String realmGet$orgGroup();
    public void realmSet$orgGroup(String value);
}
