package com.obsarix.transactions.buygoods

import com.dortatra.mpesa.commons.model.ITransactionType

interface IBuyGoodsErrorHandlerListener {
    fun getTransactionType(): ITransactionType
    /**
     * Nullable, unlike getTransactionType, so callers must handle a missing amount.
     */
    fun getTransactionAmount() : String?
}
