/*
 * Keeps the order-ID length and aggregation for utility payments, and precomputes the total input
 * length from them.
 */
package com.obsarix.transactions.paywithmpesa.utilitypayments

import com.obsarix.transactions.TransactionRules

class UtilityPaymentsTransactionRules(orderIdLength: Int, orderIdAggregation: Int) :
    TransactionRules() {

    private val orderIdLengthValue = orderIdLength
    private val orderIdAggregationValue = orderIdAggregation
    /**
     * This uses integer division. A length of 12 with an aggregation of 4 gives 12/4 + 12 = 15,
     * and an aggregation of 0 throws ArithmeticException.
     */
    private val inputLengthValue = (orderIdLength / orderIdAggregation) + orderIdLength

    fun getOrderIdLength(): Int {
        return orderIdLengthValue
    }

    fun getOrderIdAggregation(): Int {
        return orderIdAggregationValue
    }

    fun getInputLength(): Int {
        return inputLengthValue
    }
}
