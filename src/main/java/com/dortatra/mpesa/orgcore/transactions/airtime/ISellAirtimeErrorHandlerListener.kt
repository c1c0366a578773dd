/*
 * Supplies the error handler with the amount of the current transaction.
 */
package com.dortatra.mpesa.orgcore.transactions.airtime

interface ISellAirtimeErrorHandlerListener {
    fun getTransactionAmount(): String
}
