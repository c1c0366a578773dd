/*
 * Declares the accessor pairs Realm uses for each persisted field of the balance model. A model
 * class implements it so that field reads and writes go through realmGet$ and realmSet$: on a
 * managed object they read or write the stored row, and on an unmanaged one the plain Java field.
 * Every field here is a String, so each maps to a nullable string column.
 */
package io.realm;

public interface com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxyInterface {
    public String realmGet$accountName();
    public void realmSet$accountName(String value);
    public String realmGet$accountNo();
    public void realmSet$accountNo(String value);
    public String realmGet$accountTypeName();
    public void realmSet$accountTypeName(String value);
    public String realmGet$accountTypeAlias();
    public void realmSet$accountTypeAlias(String value);
    public String realmGet$accountRuleProfileId();
    public void realmSet$accountRuleProfileId(String value);
    public String realmGet$accountRuleProfileName();
    public void realmSet$accountRuleProfileName(String value);
    public String realmGet$currency();
    public void realmSet$currency(String value);
    /**
     * The balance amounts are held as text, so callers must parse them before doing arithmetic and
     * must handle null.
     */
    public String realmGet$currentBalance();
    public void realmSet$currentBalance(String value);
    public String realmGet$availableBalance();
    public void realmSet$availableBalance(String value);
    public String realmGet$unclearedBalance();
    public void realmSet$unclearedBalance(String value);
    public String realmGet$reservedBalance();
    public void realmSet$reservedBalance(String value);
    public String realmGet$accountStatus();
    public void realmSet$accountStatus(String value);
    public String realmGet$accountHolderPublicName();
    public void realmSet$accountHolderPublicName(String value);
    public String realmGet$accountHolderId();
    public void realmSet$accountHolderId(String value);
}
