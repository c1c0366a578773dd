/*
 * Stores one till number together with an msisdn and a list position as a Realm object keyed by a
 * UUID string. The constructor routes its arguments through the realmSet$ methods, and the public
 * properties wrap realmGet$/realmSet$. Reads and writes therefore hit the private fields on an
 * unmanaged copy and the database on a managed proxy.
 */
package com.dortatra.mpesa.orgstorage.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmField
import io.realm.annotations.Required
import io.realm.com_dortatra_mpesa_orgstorage_model_TillNumbersRealmRealmProxyInterface
import io.realm.internal.RealmObjectProxy
import java.util.UUID

/**
 * A till number of the organisation with the number it notifies and its position in the list.
 */
open class TillNumbersRealm(
    tillNumber: String? = null,
    msisdn: String? = null,
    positionOrder: Int = 0,
    uuid: String = UUID.randomUUID().toString()
) : RealmObject(), com_dortatra_mpesa_orgstorage_model_TillNumbersRealmRealmProxyInterface {

    /**
     * Each new instance gets a random UUID unless one is passed. Re-saving a till therefore needs
     * its existing uuid to update the row rather than add a new one.
     */
    @PrimaryKey
    @RealmField("uuid")
    @Required
    private var uuidField: String = ""

    @RealmField("tillNumber")
    private var tillNumberField: String? = null

    @RealmField("msisdn")
    private var msisdnField: String? = null

    /**
     * Defaults to 0, so tills created without a position all tie at 0, and sorting on this column
     * leaves their relative order unspecified.
     */
    @RealmField("positionOrder")
    private var positionOrderField: Int = 0

    init {
        // Injecting the context first lets the setters below work on a proxy.
        if (this is RealmObjectProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
        `realmSet$tillNumber`(tillNumber)
        `realmSet$msisdn`(msisdn)
        `realmSet$positionOrder`(positionOrder)
        `realmSet$uuid`(uuid)
    }

    var uuid: String
        get() = `realmGet$uuid`()
        set(value) {
            `realmSet$uuid`(value)
        }

    var tillNumber: String?
        get() = `realmGet$tillNumber`()
        set(value) {
            `realmSet$tillNumber`(value)
        }

    var msisdn: String?
        get() = `realmGet$msisdn`()
        set(value) {
            `realmSet$msisdn`(value)
        }

    var positionOrder: Int
        get() = `realmGet$positionOrder`()
        set(value) {
            `realmSet$positionOrder`(value)
        }

    override fun `realmGet$uuid`(): String = uuidField

    override fun `realmSet$uuid`(value: String) {
        uuidField = value
    }

    override fun `realmGet$tillNumber`(): String? = tillNumberField

    override fun `realmSet$tillNumber`(value: String?) {
        tillNumberField = value
    }

    override fun `realmGet$msisdn`(): String? = msisdnField

    override fun `realmSet$msisdn`(value: String?) {
        msisdnField = value
    }

    override fun `realmGet$positionOrder`(): Int = positionOrderField

    override fun `realmSet$positionOrder`(value: Int) {
        positionOrderField = value
    }
}
