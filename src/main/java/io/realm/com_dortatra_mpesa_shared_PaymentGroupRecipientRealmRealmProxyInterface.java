/*
 * Declares Realm accessors for one payment group recipient: a uuid, a phone number, a display name
 * and a photo, all held as strings.
 */
package io.realm;

public interface com_dortatra_mpesa_shared_PaymentGroupRecipientRealmRealmProxyInterface {
    public String realmGet$uuid();
    public void realmSet$uuid(String value);
    public String realmGet$phoneNumber();
    public void realmSet$phoneNumber(String value);
    public String realmGet$displayName();
    public void realmSet$displayName(String value);
    public String realmGet$photo();
    public void realmSet$photo(String value);
}
