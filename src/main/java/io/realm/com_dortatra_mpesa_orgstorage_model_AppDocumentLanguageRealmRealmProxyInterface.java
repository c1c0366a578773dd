/*
 * Declares get and set pairs for three String fields: id, name and text.
 */
package io.realm;

public interface com_dortatra_mpesa_orgstorage_model_AppDocumentLanguageRealmRealmProxyInterface {
    public String realmGet$id();

    public String realmGet$name();

    public String realmGet$text();

    public void realmSet$id(String value);

    public void realmSet$name(String value);

    public void realmSet$text(String value);
}
