/*
 * Holds the order id length rules for utility payments.
 */
package com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments

import com.obsarix.transactions.TransactionRules

class UtilityPaymentsTransactionRules(
    val orderIdLength: Int,
    val orderIdAggregation: Int
) : TransactionRules() {
    /**
     * Integer division, so length 12 with aggregation 4 gives 3 + 12 = 15.
     */
    val inputLength = orderIdLength / orderIdAggregation + orderIdLength
}
