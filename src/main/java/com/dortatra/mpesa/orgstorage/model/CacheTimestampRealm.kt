/*
 * Stores one Long value per cache name as a Realm row keyed by that name, read and written through
 * the accessor pairs over private fields.
 */
package com.dortatra.mpesa.orgstorage.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmField
import io.realm.annotations.Required
import io.realm.com_dortatra_mpesa_orgstorage_model_CacheTimestampRealmRealmProxyInterface
import io.realm.internal.RealmObjectProxy

/**
 * When a cached set of data was last stored, by name.
 */
open class CacheTimestampRealm(
    cacheTimestampName: String = "",
    cacheTimestampValue: Long = 0L
) : RealmObject(), com_dortatra_mpesa_orgstorage_model_CacheTimestampRealmRealmProxyInterface {

    /**
     * Primary key, so each name has at most one row; writing the same name again targets that same
     * row.
     */
    @PrimaryKey
    @RealmField("cacheTimestampName")
    @Required
    private var cacheTimestampNameField: String = ""

    /**
     * Defaults to 0 when not given, so a row built from a name alone carries the value 0; the unit
     * of the value is set by whoever writes it.
     */
    @RealmField("cacheTimestampValue")
    private var cacheTimestampValueField: Long = 0L

    init {
        if (this is RealmObjectProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
        `realmSet$cacheTimestampName`(cacheTimestampName)
        `realmSet$cacheTimestampValue`(cacheTimestampValue)
    }

    var cacheTimestampName: String
        get() = `realmGet$cacheTimestampName`()
        set(value) {
            `realmSet$cacheTimestampName`(value)
        }

    var cacheTimestampValue: Long
        get() = `realmGet$cacheTimestampValue`()
        set(value) {
            `realmSet$cacheTimestampValue`(value)
        }

    override fun `realmGet$cacheTimestampName`(): String = cacheTimestampNameField

    override fun `realmSet$cacheTimestampName`(value: String) {
        cacheTimestampNameField = value
    }

    override fun `realmGet$cacheTimestampValue`(): Long = cacheTimestampValueField

    override fun `realmSet$cacheTimestampValue`(value: Long) {
        cacheTimestampValueField = value
    }
}
