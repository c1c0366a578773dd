/*
 * Immutable record of a transaction id, customer info, charge amount and photo URL.
 */
package com.dortatra.mpesa.commons.model.transaction

data class PayToManyDetails(
    val transactionId: String,
    val customerInfo: String,
    val chargeAmount: String,
    val customerPhotoUrl: String
)
