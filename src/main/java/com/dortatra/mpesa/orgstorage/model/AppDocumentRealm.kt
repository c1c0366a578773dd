/*
 * Realm model of an app document together with a RealmList of its language versions, converted to
 * and from AppDocument. Like the other models, it keeps its values in private fields behind the
 * proxy accessors, which the init block fills after injecting the proxy context. to() and from()
 * convert the whole tree, turning each language with the AppDocumentLanguageRealm conversions, so
 * a document and its languages are read and built together.
 */
package com.dortatra.mpesa.orgstorage.model

import com.dortatra.mpesa.commons.model.documents.AppDocument
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmField
import io.realm.annotations.Required
import io.realm.com_dortatra_mpesa_orgstorage_model_AppDocumentRealmRealmProxyInterface
import io.realm.internal.RealmObjectProxy

/**
 * A legal or information document (terms and conditions, privacy policy...) with its languages.
 */
open class AppDocumentRealm(
    id: String = "",
    name: String = "",
    version: String = "",
    languages: RealmList<AppDocumentLanguageRealm> = RealmList(),
    updated: Boolean = false
) : RealmObject(), com_dortatra_mpesa_orgstorage_model_AppDocumentRealmRealmProxyInterface {

    /**
     * Id, name and version are Required strings, so none of them can be null.
     */
    @PrimaryKey
    @RealmField("id")
    @Required
    private var idField: String = ""

    @RealmField("name")
    @Required
    private var nameField: String = ""

    @RealmField("version")
    @Required
    private var versionField: String = ""

    /**
     * The list holds links to AppDocumentLanguageRealm objects; the default is an empty unmanaged
     * list.
     */
    @RealmField("languages")
    private var languagesField: RealmList<AppDocumentLanguageRealm> = RealmList()

    /**
     * Mapped to and from isUpdated of AppDocument.
     */
    @RealmField("updated")
    private var updatedField: Boolean = false

    init {
        if (this is RealmObjectProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
        `realmSet$id`(id)
        `realmSet$name`(name)
        `realmSet$version`(version)
        `realmSet$languages`(languages)
        `realmSet$updated`(updated)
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

    var version: String
        get() = `realmGet$version`()
        set(value) {
            `realmSet$version`(value)
        }

    var languages: RealmList<AppDocumentLanguageRealm>
        get() = `realmGet$languages`()
        set(value) {
            `realmSet$languages`(value)
        }

    var updated: Boolean
        get() = `realmGet$updated`()
        set(value) {
            `realmSet$updated`(value)
        }

    override fun `realmGet$id`(): String = idField

    override fun `realmSet$id`(value: String) {
        idField = value
    }

    override fun `realmGet$name`(): String = nameField

    override fun `realmSet$name`(value: String) {
        nameField = value
    }

    override fun `realmGet$version`(): String = versionField

    override fun `realmSet$version`(value: String) {
        versionField = value
    }

    override fun `realmGet$languages`(): RealmList<AppDocumentLanguageRealm> = languagesField

    override fun `realmSet$languages`(value: RealmList<AppDocumentLanguageRealm>) {
        languagesField = value
    }

    override fun `realmGet$updated`(): Boolean = updatedField

    override fun `realmSet$updated`(value: Boolean) {
        updatedField = value
    }


    /**
     * Reads every language through the list, so on a managed object it must run while its Realm is
     * open on the same thread. An empty list gives an empty languages list.
     */
    fun to(): AppDocument = AppDocument(
        id = id,
        name = name,
        version = version,
        languages = languages.map { it.to() },
        isUpdated = updated
    )

    companion object {
        // mapTo fills a fresh unmanaged RealmList in the order of the model's languages.
        fun from(appDocument: AppDocument): AppDocumentRealm = AppDocumentRealm(
            id = appDocument.id,
            name = appDocument.name,
            version = appDocument.version,
            languages = appDocument.languages.mapTo(RealmList()) { AppDocumentLanguageRealm.from(it) },
            updated = appDocument.isUpdated
        )
    }
}
