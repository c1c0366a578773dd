/*
 * Accessor pairs for one localized category name: a languageCode with its String value, plus a
 * uuid.
 */
package io.realm;

public interface com_dortatra_mpesa_orgstorage_model_PopularBusinessCategoryNameRealmRealmProxyInterface {
    public String realmGet$languageCode();
    public void realmSet$languageCode(String value);
    public String realmGet$value();
    public void realmSet$value(String value);
    public String realmGet$uuid();
    public void realmSet$uuid(String value);
}
