/*
 * Stores offline-mode settings as one Realm row keyed by a Long: a device-wide flag, a first-time
 * flag and a list of per-operator entries. Constructor arguments are applied in init through the
 * realmSet$ accessors, overwriting the field initializers. The public properties delegate to the
 * realmGet$/realmSet$ pair, so a RealmObjectProxy subclass can serve stored values in place of the
 * plain backing fields.
 */
package com.dortatra.mpesa.orgstorage.model

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmField
import io.realm.com_dortatra_mpesa_orgstorage_model_OfflineModeRealmRealmProxyInterface
import io.realm.internal.RealmObjectProxy

/**
 * Offline mode (SMS channel) settings of the device and of each operator. A single row (key 0)
 * is kept.
 */
open class OfflineModeRealm(
    offlineMode: Boolean = false,
    offlineModeFirstTimeEnabling: Boolean = true,
    userOfflineModeList: RealmList<UserOfflineModeRealm> = RealmList(),
    key: Long = 0L
) : RealmObject(), com_dortatra_mpesa_orgstorage_model_OfflineModeRealmRealmProxyInterface {

    /**
     * The key defaults to 0L, so every instance built without a key maps to the same single row.
     */
    @PrimaryKey
    @RealmField("key")
    private var keyField: Long = 0L

    @RealmField("offlineMode")
    private var offlineModeField: Boolean = false

    /**
     * This false initializer never survives construction: init sets the value from the constructor
     * argument, whose default is true, so OfflineModeRealm().offlineModeFirstTimeEnabling reads
     * true.
     */
    @RealmField("offlineModeFirstTimeEnabling")
    private var offlineModeFirstTimeEnablingField: Boolean = false

    /**
     * init replaces this empty list with the one passed in; the default argument creates a new
     * empty RealmList for each instance, so instances never share a list.
     */
    @RealmField("userOfflineModeList")
    private var userOfflineModeListField: RealmList<UserOfflineModeRealm> = RealmList()

    init {
        // The context goes in first, because on a proxy the four setters that follow act through
        // it.
        if (this is RealmObjectProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
        `realmSet$offlineMode`(offlineMode)
        `realmSet$offlineModeFirstTimeEnabling`(offlineModeFirstTimeEnabling)
        `realmSet$userOfflineModeList`(userOfflineModeList)
        `realmSet$key`(key)
    }

    var key: Long
        get() = `realmGet$key`()
        set(value) {
            `realmSet$key`(value)
        }

    var offlineMode: Boolean
        get() = `realmGet$offlineMode`()
        set(value) {
            `realmSet$offlineMode`(value)
        }

    var offlineModeFirstTimeEnabling: Boolean
        get() = `realmGet$offlineModeFirstTimeEnabling`()
        set(value) {
            `realmSet$offlineModeFirstTimeEnabling`(value)
        }

    var userOfflineModeList: RealmList<UserOfflineModeRealm>
        get() = `realmGet$userOfflineModeList`()
        set(value) {
            `realmSet$userOfflineModeList`(value)
        }

    override fun `realmGet$key`(): Long = keyField

    override fun `realmSet$key`(value: Long) {
        keyField = value
    }

    override fun `realmGet$offlineMode`(): Boolean = offlineModeField

    override fun `realmSet$offlineMode`(value: Boolean) {
        offlineModeField = value
    }

    override fun `realmGet$offlineModeFirstTimeEnabling`(): Boolean = offlineModeFirstTimeEnablingField

    override fun `realmSet$offlineModeFirstTimeEnabling`(value: Boolean) {
        offlineModeFirstTimeEnablingField = value
    }

    /**
     * This returns the list object itself, so a caller that adds or removes entries changes this
     * object's list directly.
     */
    override fun `realmGet$userOfflineModeList`(): RealmList<UserOfflineModeRealm> = userOfflineModeListField

    override fun `realmSet$userOfflineModeList`(value: RealmList<UserOfflineModeRealm>) {
        userOfflineModeListField = value
    }
}
