/*
 * Exposes every TransactionType constant as an array typed by the ITransactionType interface.
 */
package com.obsarix.transactions

import com.dortatra.mpesa.commons.model.ITransactionType
import com.dortatra.mpesa.commons.model.TransactionType

class TransactionTypeValuesDefinition : ITransactionTypeValuesDefinition {
    @Suppress("UNCHECKED_CAST")
    override val transactionValues: Array<ITransactionType>
        get() {
            // values() builds a new array on every read.
            return TransactionType.values() as Array<ITransactionType>
        }
}
