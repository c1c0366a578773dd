/*
 * Requires a transaction amount from listeners; currency is optional and defaults to null.
 */
package com.dortatra.mpesa.orgcore.transactions.rolluponestore

interface IRollUpOneStoreErrorHandlerListener {
    fun getTransactionAmount(): String

    fun getTransactionCurrency(): String? {
        return null
    }
}
