/*
 * Holds a transaction's id, amounts and parties as strings; overdraw fields default to false and
 * null, and only nameResolution is mutable.
 */
package com.dortatra.mpesa.commons.model.transaction

import com.dortatra.mpesa.commons.model.hakikisha.NameResolution
import com.dortatra.mpesa.commons.model.overdraw.OverdrawData

data class TransactionDetails(
    val transactionId: String,
    val balance: String,
    val feeAmount: String,
    val receiverParty: String,
    val ownerMsisdn: String,
    val necessaryOverdraw: Boolean = false,
    val overdrawData: OverdrawData? = null,
    var nameResolution: NameResolution? = null
)
