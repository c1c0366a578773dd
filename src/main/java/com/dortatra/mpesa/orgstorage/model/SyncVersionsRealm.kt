/*
 * Keeps the last received version numbers of three synchronised data sets in one Realm object
 * keyed by an Int id. Constructor arguments go through the realmSet$ methods after the proxy
 * check. Each public property forwards to the matching realmGet$/realmSet$, which on an unmanaged
 * copy touch only the private fields and on a managed proxy reach the stored row.
 */
package com.dortatra.mpesa.orgstorage.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmField
import io.realm.com_dortatra_mpesa_orgstorage_model_SyncVersionsRealmRealmProxyInterface
import io.realm.internal.RealmObjectProxy

/**
 * Versions of the synchronised data sets (favourites, payment groups, account settings) last
 * received from the server. A single row (id 0) is kept.
 */
open class SyncVersionsRealm(
    id: Int = 0,
    favoritesVersion: Int? = null,
    paymentGroupsVersion: Int? = null,
    accountSettingsVersion: Int? = null
) : RealmObject(), com_dortatra_mpesa_orgstorage_model_SyncVersionsRealmRealmProxyInterface {

    /**
     * The id defaults to 0 in both the constructor and the field, so every instance built without
     * an id targets the same row. An upsert with id 0 replaces that row rather than adding
     * another.
     */
    @PrimaryKey
    @RealmField("id")
    private var idField: Int = 0

    /**
     * The three version columns are nullable Ints, so a missing version (null) stays distinct from
     * version 0.
     */
    @RealmField("paymentGroupsVersion")
    private var paymentGroupsVersionField: Int? = null

    @RealmField("accountSettingsVersion")
    private var accountSettingsVersionField: Int? = null

    @RealmField("favoritesVersion")
    private var favoritesVersionField: Int? = null

    init {
        // Context injection must come before the setters below, which are overridden on a proxy.
        if (this is RealmObjectProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
        `realmSet$id`(id)
        `realmSet$favoritesVersion`(favoritesVersion)
        `realmSet$paymentGroupsVersion`(paymentGroupsVersion)
        `realmSet$accountSettingsVersion`(accountSettingsVersion)
    }

    var id: Int
        get() = `realmGet$id`()
        set(value) {
            `realmSet$id`(value)
        }

    var paymentGroupsVersion: Int?
        get() = `realmGet$paymentGroupsVersion`()
        set(value) {
            `realmSet$paymentGroupsVersion`(value)
        }

    var accountSettingsVersion: Int?
        get() = `realmGet$accountSettingsVersion`()
        set(value) {
            `realmSet$accountSettingsVersion`(value)
        }

    var favoritesVersion: Int?
        get() = `realmGet$favoritesVersion`()
        set(value) {
            `realmSet$favoritesVersion`(value)
        }

    override fun `realmGet$id`(): Int = idField

    override fun `realmSet$id`(value: Int) {
        idField = value
    }

    override fun `realmGet$paymentGroupsVersion`(): Int? = paymentGroupsVersionField

    override fun `realmSet$paymentGroupsVersion`(value: Int?) {
        paymentGroupsVersionField = value
    }

    override fun `realmGet$accountSettingsVersion`(): Int? = accountSettingsVersionField

    override fun `realmSet$accountSettingsVersion`(value: Int?) {
        accountSettingsVersionField = value
    }

    override fun `realmGet$favoritesVersion`(): Int? = favoritesVersionField

    override fun `realmSet$favoritesVersion`(value: Int?) {
        favoritesVersionField = value
    }
}
