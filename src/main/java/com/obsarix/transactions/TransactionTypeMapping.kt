/*
 * Supplies default transaction type mappings for subclasses to override; as written, every lookup
 * returns an undefined type, an empty text, or false.
 */
package com.obsarix.transactions

import com.obsarix.commons.TextResource
import com.obsarix.home.model.TransactionDirection
import com.dortatra.mpesa.commons.model.ITransactionType
import com.dortatra.mpesa.commons.model.TransactionType

open class TransactionTypeMapping {

    /**
     * Ignores all inputs, including the optional direction, receiver and account type, and always
     * returns UNDEFINED.
     */
    open fun mapToTransactionType(type: String?, direction: TransactionDirection? = null, receiverId: String? = null, accountType: String? = null): TransactionType {
        return TransactionType.UNDEFINED
    }

    open fun mapTransactionTypeToTitle(type: ITransactionType, direction: TransactionDirection): TextResource {
        return TextResource.empty
    }

    open fun isRequiredCategoryDisplayTransactionType(type: ITransactionType): Boolean {
        return false
    }

    open fun mapTransactionTypeToSecondaryNumber(type: ITransactionType): TextResource = TextResource.empty
}
