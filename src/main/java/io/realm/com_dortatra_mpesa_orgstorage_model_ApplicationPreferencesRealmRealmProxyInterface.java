/*
 * Declares get and set pairs for operator_id as a String and for a boolean welcome-seen flag.
 */
package io.realm;

public interface com_dortatra_mpesa_orgstorage_model_ApplicationPreferencesRealmRealmProxyInterface {
    public String realmGet$operator_id();

    public boolean realmGet$termLoansWelcomeSeen();

    public void realmSet$operator_id(String value);

    public void realmSet$termLoansWelcomeSeen(boolean value);
}
