/*
 * Lets the roll-up funds error handler ask for the current transaction amount.
 */
package com.dortatra.mpesa.orgcore.transactions.rollupfunds

interface IRollUpFundsErrorHandlerListener {
    fun getTransactionAmount(): String?
}
