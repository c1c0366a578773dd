/*
 * Expands a transaction type into the array of types it covers. PAY_WITH_MPESA stands for seven
 * concrete payment types, and any other type yields a one-element array holding itself. Like the
 * mapper, it is an open function object that callers invoke directly.
 */
package com.dortatra.mpesa.commons.model.login

import com.dortatra.mpesa.commons.model.ITransactionType
import com.dortatra.mpesa.commons.model.TransactionType

open class TransactionTypeTransactionTypeArray: (ITransactionType) -> Array<ITransactionType> {

    override fun invoke(transactionType: ITransactionType): Array<ITransactionType> {
        return when(transactionType) {
            // A new array is built on every call, so a caller that modifies the result does not
            // affect later calls.
            TransactionType.PAY_WITH_MPESA -> {
                arrayOf(
                    TransactionType.PAY_BILL,
                    TransactionType.BUY_GOODS,
                    TransactionType.CANAL_PLUS,
                    TransactionType.ETHIOPIAN_ELECTRICITY_UTILITIES,
                    TransactionType.ETHIOPIAN_AIRLINES,
                    TransactionType.DSTV,
                    TransactionType.UTILITY_PAYMENT
                )
            }
            else -> arrayOf(transactionType)
        }
    }

}
