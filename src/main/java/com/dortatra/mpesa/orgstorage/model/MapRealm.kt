/*
 * Stores one string key with an optional string value as a Realm row, so lists of these can stand
 * for maps inside other models.
 */
package com.dortatra.mpesa.orgstorage.model

import io.realm.RealmObject
import io.realm.annotations.RealmField
import io.realm.annotations.Required
import io.realm.com_dortatra_mpesa_orgstorage_model_MapRealmRealmProxyInterface
import io.realm.internal.RealmObjectProxy

/**
 * A key/value pair, used for translations and additional fields.
 */
open class MapRealm(
    key: String = "",
    value: String? = null
) : RealmObject(), com_dortatra_mpesa_orgstorage_model_MapRealmRealmProxyInterface {

    @RealmField("key")
    @Required
    private var keyField: String = ""

    /**
     * value may be null, so readers must handle a key that is present with no value.
     */
    @RealmField("value")
    private var valueField: String? = null

    init {
        if (this is RealmObjectProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
        `realmSet$key`(key)
        `realmSet$value`(value)
    }

    var key: String
        get() = `realmGet$key`()
        set(value) {
            `realmSet$key`(value)
        }

    var value: String?
        get() = `realmGet$value`()
        set(value) {
            `realmSet$value`(value)
        }

    override fun `realmGet$key`(): String = keyField

    override fun `realmSet$key`(value: String) {
        keyField = value
    }

    override fun `realmGet$value`(): String? = valueField

    override fun `realmSet$value`(value: String?) {
        valueField = value
    }
}
