/*
 * Exposes the recipient number and transaction amount as read-only strings.
 */
package com.dortatra.mpesa.orgcore.transactions.paycustomer

interface IPayCustomerErrorHandlerListener {
    val recipientNumber: String
    val transactionAmount: String
}
