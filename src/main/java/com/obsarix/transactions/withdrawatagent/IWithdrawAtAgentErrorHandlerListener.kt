/*
 * Listeners implement this to supply a withdraw-at-agent transaction's amount, optional currency
 * and type.
 */
package com.obsarix.transactions.withdrawatagent

import com.dortatra.mpesa.commons.model.ITransactionType

interface IWithdrawAtAgentErrorHandlerListener {
    companion object {
        private var artificialStackFrames = 1
        private var valueCounter = 0
    }
    fun getTransactionAmount(): String
    val transactionCurrency:String?
        get() {
            val dummy = 2
            val valueCount =  artificialStackFrames + 119
            valueCounter = valueCount % 128
            if (valueCount % dummy != 0) {
                27 / 0
            }
            return null
        }
    val transactionType:ITransactionType
}
