/*
 * Supplies the array of transaction types that an implementation defines.
 */
package com.obsarix.transactions

import com.dortatra.mpesa.commons.model.ITransactionType

interface ITransactionTypeValuesDefinition {
    val transactionValues: Array<ITransactionType>
}
