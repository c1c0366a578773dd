/*
 * Converts overdraft information between the OverdrawInformation model and a Realm row. from
 * copies every field of an OverdrawInformation into a new object, and convertToOverdrawBalance
 * copies them back through the getters. The compoundKey travels in neither direction, so every
 * object made by from gets a new random key. Amounts are nullable Doubles passed through
 * unchanged; currency, status and subscribeDate are required non-null Strings, and dueDate may be
 * null.
 */
package com.dortatra.mpesa.orgstorage.model

import com.dortatra.mpesa.commons.model.overdraw.OverdrawInformation
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmField
import io.realm.annotations.Required
import io.realm.com_dortatra_mpesa_orgstorage_model_OverdrawBalanceRealmRealmProxyInterface
import io.realm.internal.RealmObjectProxy
import java.util.UUID

/**
 * Overdraft state of the operator's organisation.
 */
open class OverdrawBalanceRealm(
    compoundKey: String = UUID.randomUUID().toString(),
    balance: Double? = null,
    currency: String = "",
    takenAmount: Double? = null,
    limit: Double? = null,
    dueAmount: Double? = null,
    status: String = "",
    subscribeDate: String = "",
    dueDate: String? = null
) : RealmObject(), com_dortatra_mpesa_orgstorage_model_OverdrawBalanceRealmRealmProxyInterface {

    /**
     * The primary key defaults to a random UUID string per instance and is built from no other
     * field here.
     */
    @PrimaryKey
    @RealmField("compoundKey")
    @Required
    private var compoundKeyField: String = ""

    /**
     * balance, takenAmount, limit and dueAmount are nullable, so a missing amount stays null
     * instead of turning into 0.0; nothing in this class checks one amount against another.
     */
    @RealmField("balance")
    private var balanceField: Double? = null

    @RealmField("currency")
    @Required
    private var currencyField: String = ""

    @RealmField("takenAmount")
    private var takenAmountField: Double? = null

    @RealmField("limit")
    private var limitField: Double? = null

    @RealmField("dueAmount")
    private var dueAmountField: Double? = null

    @RealmField("status")
    @Required
    private var statusField: String = ""

    /**
     * subscribeDate and dueDate hold the strings exactly as given, with no parsing or format
     * check; only subscribeDate is required.
     */
    @RealmField("subscribeDate")
    @Required
    private var subscribeDateField: String = ""

    @RealmField("dueDate")
    private var dueDateField: String? = null

    init {
        // The context is injected before any setter, since on a proxy the nine realmSet$ calls
        // below act through it.
        if (this is RealmObjectProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
        `realmSet$compoundKey`(compoundKey)
        `realmSet$balance`(balance)
        `realmSet$currency`(currency)
        `realmSet$takenAmount`(takenAmount)
        `realmSet$limit`(limit)
        `realmSet$dueAmount`(dueAmount)
        `realmSet$status`(status)
        `realmSet$subscribeDate`(subscribeDate)
        `realmSet$dueDate`(dueDate)
    }

    var compoundKey: String
        get() = `realmGet$compoundKey`()
        set(value) {
            `realmSet$compoundKey`(value)
        }

    var balance: Double?
        get() = `realmGet$balance`()
        set(value) {
            `realmSet$balance`(value)
        }

    var currency: String
        get() = `realmGet$currency`()
        set(value) {
            `realmSet$currency`(value)
        }

    var takenAmount: Double?
        get() = `realmGet$takenAmount`()
        set(value) {
            `realmSet$takenAmount`(value)
        }

    var limit: Double?
        get() = `realmGet$limit`()
        set(value) {
            `realmSet$limit`(value)
        }

    var dueAmount: Double?
        get() = `realmGet$dueAmount`()
        set(value) {
            `realmSet$dueAmount`(value)
        }

    var status: String
        get() = `realmGet$status`()
        set(value) {
            `realmSet$status`(value)
        }

    var subscribeDate: String
        get() = `realmGet$subscribeDate`()
        set(value) {
            `realmSet$subscribeDate`(value)
        }

    var dueDate: String?
        get() = `realmGet$dueDate`()
        set(value) {
            `realmSet$dueDate`(value)
        }

    override fun `realmGet$compoundKey`(): String = compoundKeyField

    override fun `realmSet$compoundKey`(value: String) {
        compoundKeyField = value
    }

    override fun `realmGet$balance`(): Double? = balanceField

    override fun `realmSet$balance`(value: Double?) {
        balanceField = value
    }

    override fun `realmGet$currency`(): String = currencyField

    override fun `realmSet$currency`(value: String) {
        currencyField = value
    }

    override fun `realmGet$takenAmount`(): Double? = takenAmountField

    override fun `realmSet$takenAmount`(value: Double?) {
        takenAmountField = value
    }

    override fun `realmGet$limit`(): Double? = limitField

    override fun `realmSet$limit`(value: Double?) {
        limitField = value
    }

    override fun `realmGet$dueAmount`(): Double? = dueAmountField

    override fun `realmSet$dueAmount`(value: Double?) {
        dueAmountField = value
    }

    override fun `realmGet$status`(): String = statusField

    override fun `realmSet$status`(value: String) {
        statusField = value
    }

    override fun `realmGet$subscribeDate`(): String = subscribeDateField

    override fun `realmSet$subscribeDate`(value: String) {
        subscribeDateField = value
    }

    override fun `realmGet$dueDate`(): String? = dueDateField

    override fun `realmSet$dueDate`(value: String?) {
        dueDateField = value
    }


    /**
     * The values are read through the getters, so on a managed object they come from the stored
     * row. compoundKey is left out, so a round trip through from gives the result a new key.
     */
    fun convertToOverdrawBalance(): OverdrawInformation = OverdrawInformation(
        balance = balance,
        currency = currency,
        takenAmount = takenAmount,
        limit = limit,
        dueAmount = dueAmount,
        status = status,
        subscribeDate = subscribeDate,
        dueDate = dueDate
    )

    companion object {
        // This builds an unmanaged object whose compoundKey comes from the random default. Two
        // calls with the same OverdrawInformation therefore give two different primary keys, and
        // the database cannot match one to the other by key.
        fun from(overdraw: OverdrawInformation): OverdrawBalanceRealm = OverdrawBalanceRealm(
            balance = overdraw.balance,
            currency = overdraw.currency,
            takenAmount = overdraw.takenAmount,
            limit = overdraw.limit,
            dueAmount = overdraw.dueAmount,
            status = overdraw.status,
            subscribeDate = overdraw.subscribeDate,
            dueDate = overdraw.dueDate
        )
    }
}
