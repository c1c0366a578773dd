/*
 * Carries only a transactionId; CashierModeUnassignTransactionBody nests it under
 * removeMpesaSaleInfo.
 */
package com.dortatra.mpesa.orgapi.cashiermode.report

import com.google.gson.annotations.SerializedName

class RemoveSaleInfo(
    @field:SerializedName("transactionId") val transactionId: String,
)
