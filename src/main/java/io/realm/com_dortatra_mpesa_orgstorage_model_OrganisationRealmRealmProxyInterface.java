/*
 * Accessor pairs for the organisation model, which holds both a single BalanceRealm link and a
 * list of BalanceRealm links. The two are independent fields, so the single link need not be one
 * of the list's entries.
 */
package io.realm;

import com.dortatra.mpesa.orgstorage.model.BalanceRealm;

public interface com_dortatra_mpesa_orgstorage_model_OrganisationRealmRealmProxyInterface {
    public String realmGet$businessName();
    public void realmSet$businessName(String value);
    public String realmGet$shortCode();
    public void realmSet$shortCode(String value);
    public String realmGet$status();
    public void realmSet$status(String value);
    public String realmGet$tillNumber();
    public void realmSet$tillNumber(String value);
    public BalanceRealm realmGet$accountBalance();
    public void realmSet$accountBalance(BalanceRealm value);
    public RealmList<BalanceRealm> realmGet$accountBalanceList();
    public void realmSet$accountBalanceList(RealmList<BalanceRealm> value);
}
