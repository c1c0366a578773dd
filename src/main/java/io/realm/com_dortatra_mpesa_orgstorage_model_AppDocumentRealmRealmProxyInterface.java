/*
 * Declares get and set pairs for a document record: String id, name and version, a boolean updated
 * flag, and a RealmList of language entries.
 */
package io.realm;

import com.dortatra.mpesa.orgstorage.model.AppDocumentLanguageRealm;

public interface com_dortatra_mpesa_orgstorage_model_AppDocumentRealmRealmProxyInterface {
    public String realmGet$id();

    public String realmGet$name();

    public String realmGet$version();

    /**
     * Typed as RealmList of AppDocumentLanguageRealm, the same element type that
     * realmSet$languages takes.
     */
    public RealmList<AppDocumentLanguageRealm> realmGet$languages();

    public boolean realmGet$updated();

    public void realmSet$id(String value);

    public void realmSet$name(String value);

    public void realmSet$version(String value);

    public void realmSet$languages(RealmList<AppDocumentLanguageRealm> value);

    public void realmSet$updated(boolean value);
}
