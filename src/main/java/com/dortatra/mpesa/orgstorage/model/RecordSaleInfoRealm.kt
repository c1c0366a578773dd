/*
 * Holds, for one recorded sale, a store name, short code and operator id as a Realm row keyed by a
 * UUID string. Constructor values are pushed through the realmSet$ accessors, and the public
 * properties also read and write through realmGet$/realmSet$. That way the same code works on a
 * plain in-memory instance, which uses the private fields, and on Realm's managed proxy subclass,
 * whose overrides go to the database.
 */
package com.dortatra.mpesa.orgstorage.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmField
import io.realm.annotations.Required
import io.realm.com_dortatra_mpesa_orgstorage_model_RecordSaleInfoRealmRealmProxyInterface
import io.realm.internal.RealmObjectProxy
import java.util.UUID

/**
 * Store and operator a sale of a statement entry was recorded for (cashier mode).
 */
open class RecordSaleInfoRealm(
    name: String? = null,
    shortCode: String? = null,
    operatorId: String? = null,
    uuid: String = UUID.randomUUID().toString()
) : RealmObject(), com_dortatra_mpesa_orgstorage_model_RecordSaleInfoRealmRealmProxyInterface {

    @RealmField("name")
    private var nameField: String? = null

    @RealmField("shortCode")
    private var shortCodeField: String? = null

    @RealmField("operatorId")
    private var operatorIdField: String? = null

    /**
     * Primary key. The constructor default draws a fresh random UUID for every new instance, so
     * two sales built without an explicit uuid never collide. Reusing a uuid addresses the same
     * row.
     */
    @PrimaryKey
    @RealmField("uuid")
    @Required
    private var uuidField: String = ""

    init {
        // The object context is injected before any setter runs. On a proxy instance the realmSet$
        // calls below are the overridden ones and need that context.
        if (this is RealmObjectProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
        `realmSet$name`(name)
        `realmSet$shortCode`(shortCode)
        `realmSet$operatorId`(operatorId)
        `realmSet$uuid`(uuid)
    }

    var name: String?
        get() = `realmGet$name`()
        set(value) {
            `realmSet$name`(value)
        }

    var shortCode: String?
        get() = `realmGet$shortCode`()
        set(value) {
            `realmSet$shortCode`(value)
        }

    var operatorId: String?
        get() = `realmGet$operatorId`()
        set(value) {
            `realmSet$operatorId`(value)
        }

    var uuid: String
        get() = `realmGet$uuid`()
        set(value) {
            `realmSet$uuid`(value)
        }

    /**
     * On an unmanaged instance these overrides are the whole storage; Realm's proxy replaces them
     * for managed objects.
     */
    override fun `realmGet$name`(): String? = nameField

    override fun `realmSet$name`(value: String?) {
        nameField = value
    }

    override fun `realmGet$shortCode`(): String? = shortCodeField

    override fun `realmSet$shortCode`(value: String?) {
        shortCodeField = value
    }

    override fun `realmGet$operatorId`(): String? = operatorIdField

    override fun `realmSet$operatorId`(value: String?) {
        operatorIdField = value
    }

    override fun `realmGet$uuid`(): String = uuidField

    override fun `realmSet$uuid`(value: String) {
        uuidField = value
    }
}
