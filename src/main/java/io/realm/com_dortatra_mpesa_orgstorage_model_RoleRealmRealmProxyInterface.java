/*
 * Accessor pairs for one role held in OperatorRealm's roles list; effectiveDate and expiryDate are
 * Strings, so any date comparison needs the caller to parse them.
 */
package io.realm;

public interface com_dortatra_mpesa_orgstorage_model_RoleRealmRealmProxyInterface {
    public String realmGet$effectiveDate();
    public void realmSet$effectiveDate(String value);
    public String realmGet$expiryDate();
    public void realmSet$expiryDate(String value);
    public String realmGet$roleId();
    public void realmSet$roleId(String value);
    public String realmGet$roleName();
    public void realmSet$roleName(String value);
    public String realmGet$uuid();
    public void realmSet$uuid(String value);
}
