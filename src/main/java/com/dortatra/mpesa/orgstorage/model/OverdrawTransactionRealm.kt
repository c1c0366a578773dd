/*
 * Stores one overdraft transaction as a Realm row and converts it to and from OverdrawTransaction.
 * The type is kept as the enum constant's name: from writes transactionType.name, and
 * convertToOverdrawTransaction hands that string to TransactionType.from. No primary key is
 * declared, so identical transactions are stored as separate rows and none can be updated by key.
 */
package com.dortatra.mpesa.orgstorage.model

import com.dortatra.mpesa.commons.model.overdraw.OverdrawTransaction
import io.realm.RealmObject
import io.realm.annotations.RealmField
import io.realm.annotations.Required
import io.realm.com_dortatra_mpesa_orgstorage_model_OverdrawTransactionRealmRealmProxyInterface
import io.realm.internal.RealmObjectProxy

/**
 * A transaction of the overdraft (fee, interest, repayment...).
 */
open class OverdrawTransactionRealm(
    amount: Double = 0.0,
    currency: String = "",
    transactionType: String = "",
    date: String = "",
    fee: Double? = null
) : RealmObject(), com_dortatra_mpesa_orgstorage_model_OverdrawTransactionRealmRealmProxyInterface {

    /**
     * amount is non-null and defaults to 0.0. fee is nullable, so a transaction without a fee
     * keeps null rather than zero.
     */
    @RealmField("amount")
    private var amountField: Double = 0.0

    @RealmField("currency")
    @Required
    private var currencyField: String = ""

    /**
     * This holds the name of an OverdrawTransaction.TransactionType constant as it was when saved;
     * turning it back into a type is left to TransactionType.from.
     */
    @RealmField("transactionType")
    @Required
    private var transactionTypeField: String = ""

    /**
     * date holds the string exactly as given, with no parsing.
     */
    @RealmField("date")
    @Required
    private var dateField: String = ""

    @RealmField("fee")
    private var feeField: Double? = null

    init {
        // The context is injected before the setters, because on a proxy they act through it.
        if (this is RealmObjectProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
        `realmSet$amount`(amount)
        `realmSet$currency`(currency)
        `realmSet$transactionType`(transactionType)
        `realmSet$date`(date)
        `realmSet$fee`(fee)
    }

    var amount: Double
        get() = `realmGet$amount`()
        set(value) {
            `realmSet$amount`(value)
        }

    var currency: String
        get() = `realmGet$currency`()
        set(value) {
            `realmSet$currency`(value)
        }

    var transactionType: String
        get() = `realmGet$transactionType`()
        set(value) {
            `realmSet$transactionType`(value)
        }

    var date: String
        get() = `realmGet$date`()
        set(value) {
            `realmSet$date`(value)
        }

    var fee: Double?
        get() = `realmGet$fee`()
        set(value) {
            `realmSet$fee`(value)
        }

    override fun `realmGet$amount`(): Double = amountField

    override fun `realmSet$amount`(value: Double) {
        amountField = value
    }

    override fun `realmGet$currency`(): String = currencyField

    override fun `realmSet$currency`(value: String) {
        currencyField = value
    }

    override fun `realmGet$transactionType`(): String = transactionTypeField

    override fun `realmSet$transactionType`(value: String) {
        transactionTypeField = value
    }

    override fun `realmGet$date`(): String = dateField

    override fun `realmSet$date`(value: String) {
        dateField = value
    }

    override fun `realmGet$fee`(): Double? = feeField

    override fun `realmSet$fee`(value: Double?) {
        feeField = value
    }


    /**
     * The arguments are positional: type, fee, amount, currency, date. currency and date are both
     * Strings, so if OverdrawTransaction's parameters were reordered this would still compile and
     * silently swap them.
     */
    fun convertToOverdrawTransaction(): OverdrawTransaction = OverdrawTransaction(
        OverdrawTransaction.TransactionType.from(transactionType),
        fee,
        amount,
        currency,
        date
    )

    companion object {
        // This builds an unmanaged object. Each call adds an independent transaction, since there
        // is no key to merge on.
        fun from(transaction: OverdrawTransaction): OverdrawTransactionRealm = OverdrawTransactionRealm(
            amount = transaction.amount,
            currency = transaction.currency,
            transactionType = transaction.transactionType.name,
            date = transaction.date,
            fee = transaction.fee
        )
    }
}
