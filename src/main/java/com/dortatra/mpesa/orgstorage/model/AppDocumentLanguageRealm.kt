/*
 * Realm model of one language version of an app document, converted to and from the
 * AppDocumentLanguage model. Values sit in private fields reached only through the proxy
 * accessors, so a managed instance reads and writes the database row. The init block injects the
 * proxy context before setting them.
 */
package com.dortatra.mpesa.orgstorage.model

import com.dortatra.mpesa.commons.model.documents.AppDocumentLanguage
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmField
import io.realm.annotations.Required
import io.realm.com_dortatra_mpesa_orgstorage_model_AppDocumentLanguageRealmRealmProxyInterface
import io.realm.internal.RealmObjectProxy

/**
 * One language version of an app document: [name] is the language code, [text] the document text.
 */
open class AppDocumentLanguageRealm(
    id: String = "",
    name: String = "",
    text: String = ""
) : RealmObject(), com_dortatra_mpesa_orgstorage_model_AppDocumentLanguageRealmRealmProxyInterface {

    /**
     * All three columns are Required, so none can hold null; an empty string is the default.
     */
    @PrimaryKey
    @RealmField("id")
    @Required
    private var idField: String = ""

    @RealmField("name")
    @Required
    private var nameField: String = ""

    @RealmField("text")
    @Required
    private var textField: String = ""

    init {
        if (this is RealmObjectProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
        `realmSet$id`(id)
        `realmSet$name`(name)
        `realmSet$text`(text)
    }

    var id: String
        get() = `realmGet$id`()
        set(value) {
            `realmSet$id`(value)
        }

    var name: String
        get() = `realmGet$name`()
        set(value) {
            `realmSet$name`(value)
        }

    var text: String
        get() = `realmGet$text`()
        set(value) {
            `realmSet$text`(value)
        }

    override fun `realmGet$id`(): String = idField

    override fun `realmSet$id`(value: String) {
        idField = value
    }

    override fun `realmGet$name`(): String = nameField

    override fun `realmSet$name`(value: String) {
        nameField = value
    }

    override fun `realmGet$text`(): String = textField

    override fun `realmSet$text`(value: String) {
        textField = value
    }


    /**
     * Copies the three values into a plain model, passing name where the model keeps its language.
     */
    fun to(): AppDocumentLanguage = AppDocumentLanguage(id, name, text)

    companion object {
        // The model's language field becomes name, the inverse of what to() passes back.
        fun from(language: AppDocumentLanguage): AppDocumentLanguageRealm =
            AppDocumentLanguageRealm(language.id, language.language, language.text)
    }
}
