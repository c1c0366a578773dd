/*
 * Accessor pairs for a key and value String pair, which other models here keep in lists for
 * translations.
 */
package io.realm;

public interface com_dortatra_mpesa_orgstorage_model_MapRealmRealmProxyInterface {
    public String realmGet$key();
    public void realmSet$key(String value);
    public String realmGet$value();
    public void realmSet$value(String value);
}
