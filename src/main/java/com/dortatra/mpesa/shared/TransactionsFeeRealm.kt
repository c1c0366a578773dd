/*
 * Keeps the amounts paid in and out and the funds type of one transaction in Realm, one row per
 * transaction id. The constructor routes every argument through the realmSet$ accessors. The same
 * code therefore fills either the private fields of an unmanaged instance or the database row of
 * Realm's managed proxy, which overrides those accessors.
 */
package com.dortatra.mpesa.shared

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmField
import io.realm.annotations.Required
import io.realm.com_dortatra_mpesa_shared_TransactionsFeeRealmRealmProxyInterface
import io.realm.internal.RealmObjectProxy

/**
 * A fee of a statement entry, keyed by the transaction id (the "TransactionsFeeRealm" table that
 * BusinessMilestone2Migration creates and its managed proxy reads and writes).
 */
open class TransactionsFeeRealm(
    transId: Long = 0L,
    moneyIn: Double = 0.0,
    moneyOut: Double = 0.0,
    fundsType: String = ""
) : RealmObject(), com_dortatra_mpesa_shared_TransactionsFeeRealmRealmProxyInterface {

    /**
     * Saving a second object with a transId already stored makes copyToRealm fail and
     * copyToRealmOrUpdate overwrite that row. The default 0 is itself a valid key, so every fee
     * needs its real transaction id before saving.
     */
    @PrimaryKey
    @RealmField("transId")
    private var transIdField: Long = 0L

    /**
     * Primitive Double, so the column cannot hold null and an unset amount reads as 0.0, the same
     * as a real zero; moneyOut below behaves alike.
     */
    @RealmField("moneyIn")
    private var moneyInField: Double = 0.0

    @RealmField("moneyOut")
    private var moneyOutField: Double = 0.0

    @RealmField("fundsType")
    @Required
    private var fundsTypeField: String = ""

    init {
        if (this is RealmObjectProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
        `realmSet$transId`(transId)
        `realmSet$moneyIn`(moneyIn)
        `realmSet$moneyOut`(moneyOut)
        `realmSet$fundsType`(fundsType)
    }

    var transId: Long
        get() = `realmGet$transId`()
        set(value) {
            `realmSet$transId`(value)
        }

    var moneyIn: Double
        get() = `realmGet$moneyIn`()
        set(value) {
            `realmSet$moneyIn`(value)
        }

    var moneyOut: Double
        get() = `realmGet$moneyOut`()
        set(value) {
            `realmSet$moneyOut`(value)
        }

    var fundsType: String
        get() = `realmGet$fundsType`()
        set(value) {
            `realmSet$fundsType`(value)
        }

    override fun `realmGet$transId`(): Long = transIdField

    override fun `realmSet$transId`(value: Long) {
        transIdField = value
    }

    override fun `realmGet$moneyIn`(): Double = moneyInField

    override fun `realmSet$moneyIn`(value: Double) {
        moneyInField = value
    }

    override fun `realmGet$moneyOut`(): Double = moneyOutField

    override fun `realmSet$moneyOut`(value: Double) {
        moneyOutField = value
    }

    override fun `realmGet$fundsType`(): String = fundsTypeField

    override fun `realmSet$fundsType`(value: String) {
        fundsTypeField = value
    }
}
