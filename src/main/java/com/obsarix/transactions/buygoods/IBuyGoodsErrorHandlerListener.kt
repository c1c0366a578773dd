package com.obsarix.transactions.buygoods

import com.dortatra.mpesa.commons.model.ITransactionType

interface IBuyGoodsErrorHandlerListener {
    val transactionType: ITransactionType
    /**
     * Nullable, unlike transactionType, so callers must handle a missing amount.
     */
    fun getTransactionAmount() : String?
}
