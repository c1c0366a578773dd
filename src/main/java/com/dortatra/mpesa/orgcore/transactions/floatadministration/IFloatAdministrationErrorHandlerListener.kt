/*
 * Implementers supply the transaction amount, as a String, on request.
 */
package com.dortatra.mpesa.orgcore.transactions.floatadministration

interface IFloatAdministrationErrorHandlerListener {

    fun getTransactionAmount(): String
}
