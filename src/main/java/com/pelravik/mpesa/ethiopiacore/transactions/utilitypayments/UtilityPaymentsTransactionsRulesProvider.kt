/*
 * A fixed table from a utility transaction type to its order id length and grouping, built once
 * per provider instance and read by type.
 */
package com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments

import com.dortatra.mpesa.commons.model.ITransactionType
import com.dortatra.mpesa.commons.model.TransactionType

/**
 * The order id rules of each utility the app pays: how many characters the order id (smart card,
 * subscriber, booking or meter number) has and in groups of how many it is typed.
 */
class UtilityPaymentsTransactionsRulesProvider {

    /**
     * Lookup uses the key's equals, so any type not listed here, PAY_WITH_MPESA for example, gets
     * null from getTransactionRules.
     */
    private val rules: Map<ITransactionType, UtilityPaymentsTransactionRules> = mapOf(
        TransactionType.DSTV to UtilityPaymentsTransactionRules(orderIdLength = 10, orderIdAggregation = 4),
        TransactionType.CANAL_PLUS to UtilityPaymentsTransactionRules(orderIdLength = 14, orderIdAggregation = 4),
        TransactionType.ETHIOPIAN_AIRLINES to UtilityPaymentsTransactionRules(orderIdLength = 13, orderIdAggregation = 4),
        TransactionType.ETHIOPIAN_ELECTRICITY_UTILITIES to UtilityPaymentsTransactionRules(orderIdLength = 12, orderIdAggregation = 4),
    )

    /** The rules of a utility payment, or null when the transaction type pays no utility. */
    fun getTransactionRules(transactionType: ITransactionType): UtilityPaymentsTransactionRules? = rules[transactionType]
}
