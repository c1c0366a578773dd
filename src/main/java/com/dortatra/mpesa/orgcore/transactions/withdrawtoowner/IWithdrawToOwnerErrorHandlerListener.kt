/*
 * Lets an implementer supply the transaction amount as nullable text.
 */
package com.dortatra.mpesa.orgcore.transactions.withdrawtoowner

interface IWithdrawToOwnerErrorHandlerListener {
    fun getTransactionAmount(): String?
}
