/*
 * Lets the deposit error handler read the current transaction amount as a string.
 */
package com.dortatra.mpesa.orgcore.transactions.deposittocustomer

interface IDepositToCustomerErrorHandlerListener {
    val transactionAmount: String
}
