/*
 * Realm model of the operator's account settings that also takes part in sync through
 * SyncableObject. Values live in private backing fields whose column names are fixed by
 * RealmField. Every public property reads and writes through the realmGet$ and realmSet$ accessors
 * of the proxy interface, which the Realm proxy subclass overrides for managed objects. The
 * constructor sets each value through the same accessors once the proxy context is injected.
 */
package com.dortatra.mpesa.orgstorage.model

import com.dortatra.mpesa.orgstorage.model.sync.SyncableObject
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmField
import io.realm.annotations.Required
import io.realm.com_dortatra_mpesa_orgstorage_model_AccountSettingsRealmRealmProxyInterface
import io.realm.internal.RealmObjectProxy

/**
 * Account settings of the operator, synchronised with the server like the other syncable objects.
 * A single row (id 0) is kept.
 */
open class AccountSettingsRealm(
    id: Int = 0,
    preferredLanguage: String? = null,
    remoteId: String? = null,
    syncStatus: Int = SyncableObject.SyncStatus.ADDED.ordinal,
    currentlySyncUuid: String = ""
) : RealmObject(), com_dortatra_mpesa_orgstorage_model_AccountSettingsRealmRealmProxyInterface, SyncableObject {

    /**
     * Column names come from RealmField, so renaming these private fields leaves the schema
     * unchanged.
     */
    @PrimaryKey
    @RealmField("id")
    private var idField: Int = 0

    /**
     * Required makes the column non-null, with an empty string as the default.
     */
    @RealmField("currentlySyncUuid")
    @Required
    private var currentlySyncUuidField: String = ""

    /**
     * Stores the ordinal of SyncStatus, so reordering that enum changes the meaning of rows
     * already stored. A new object starts as ADDED.
     */
    @RealmField("syncStatus")
    private var syncStatusField: Int = 0

    @RealmField("preferredLanguage")
    private var preferredLanguageField: String? = null

    @RealmField("remoteId")
    private var remoteIdField: String? = null

    init {
        // A managed proxy needs its object context before the setters below run, because they
        // write to the database row through it.
        if (this is RealmObjectProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
        `realmSet$id`(id)
        `realmSet$preferredLanguage`(preferredLanguage)
        `realmSet$remoteId`(remoteId)
        `realmSet$syncStatus`(syncStatus)
        `realmSet$currentlySyncUuid`(currentlySyncUuid)
    }

    var id: Int
        get() = `realmGet$id`()
        set(value) {
            `realmSet$id`(value)
        }

    override var currentlySyncUuid: String
        get() = `realmGet$currentlySyncUuid`()
        set(value) {
            `realmSet$currentlySyncUuid`(value)
        }

    override var syncStatus: Int
        get() = `realmGet$syncStatus`()
        set(value) {
            `realmSet$syncStatus`(value)
        }

    var preferredLanguage: String?
        get() = `realmGet$preferredLanguage`()
        set(value) {
            `realmSet$preferredLanguage`(value)
        }

    override var remoteId: String?
        get() = `realmGet$remoteId`()
        set(value) {
            `realmSet$remoteId`(value)
        }

    override fun `realmGet$id`(): Int = idField

    override fun `realmSet$id`(value: Int) {
        idField = value
    }

    override fun `realmGet$currentlySyncUuid`(): String = currentlySyncUuidField

    override fun `realmSet$currentlySyncUuid`(value: String) {
        currentlySyncUuidField = value
    }

    override fun `realmGet$syncStatus`(): Int = syncStatusField

    override fun `realmSet$syncStatus`(value: Int) {
        syncStatusField = value
    }

    override fun `realmGet$preferredLanguage`(): String? = preferredLanguageField

    override fun `realmSet$preferredLanguage`(value: String?) {
        preferredLanguageField = value
    }

    override fun `realmGet$remoteId`(): String? = remoteIdField

    override fun `realmSet$remoteId`(value: String?) {
        remoteIdField = value
    }
}
