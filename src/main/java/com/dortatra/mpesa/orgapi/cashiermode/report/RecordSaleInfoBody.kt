/*
 * One sale record for Gson, with each JSON key matching its property name; amount, fees and
 * transactionDate are plain strings, so nothing here parses numbers or dates.
 */
package com.dortatra.mpesa.orgapi.cashiermode.report

import com.google.gson.annotations.SerializedName

class RecordSaleInfoBody(
    @field:SerializedName("operatorId") val operatorId: String,
    @field:SerializedName("shortCode") val shortCode: String,
    @field:SerializedName("operatorName") val operatorName: String,
    @field:SerializedName("transactionId") val transactionId: String,
    @field:SerializedName("amount") val amount: String,
    @field:SerializedName("currency") val currency: String,
    @field:SerializedName("transactionDate") val transactionDate: String,
    @field:SerializedName("senderId") val senderId: String?,
    @field:SerializedName("fees") val fees: String?,
    @field:SerializedName("transactionType") val transactionType: String,
    @field:SerializedName("senderName") val senderName: String?,
    @field:SerializedName("assignToOther") val assignToOther: Boolean,
)
