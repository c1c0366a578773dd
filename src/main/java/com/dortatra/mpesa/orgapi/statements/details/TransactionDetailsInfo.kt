/*
 * Names the transaction whose details are requested by ID and account number, with an airtime
 * aggregation flag.
 */
package com.dortatra.mpesa.orgapi.statements.details

import com.google.gson.annotations.SerializedName

class TransactionDetailsInfo(
    @SerializedName("transactionId")
    val transactionId: String,
    @SerializedName("accountNumber")
    val accountNumber: String,
    @SerializedName("aggregateSellAirtime")
    val aggregateSellAirtime: Boolean? = true,
)
