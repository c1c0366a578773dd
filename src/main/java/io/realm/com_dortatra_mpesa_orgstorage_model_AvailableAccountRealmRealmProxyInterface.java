/*
 * Declares get and set pairs for an account entry: a String uuid and name, and a RealmList of
 * currency strings.
 */
package io.realm;

public interface com_dortatra_mpesa_orgstorage_model_AvailableAccountRealmRealmProxyInterface {
    public String realmGet$uuid();

    public String realmGet$name();

    public RealmList<String> realmGet$currencies();

    public void realmSet$uuid(String value);

    public void realmSet$name(String value);

    public void realmSet$currencies(RealmList<String> value);
}
