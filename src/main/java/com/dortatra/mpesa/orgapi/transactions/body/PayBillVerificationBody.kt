/*
 * Builds the request that checks a bill payment. Token, msisdn and deviceType go up to
 * GenericBody, and Gson writes the other properties under their SerializedName keys. Those keys,
 * not the Kotlin names, fix the wire format, so renaming a property is harmless but editing a key
 * is not.
 */
package com.dortatra.mpesa.orgapi.transactions.body

import com.dortatra.mpesa.commons.model.hakikisha.RequestNameResolution
import com.dortatra.mpesa.sharedapi.models.body.GenericBody
import com.google.gson.annotations.SerializedName

/**
 * Body of the bill payment verification: the business and account paid, the amount, and whether
 * the receiver's name and the overdraft are asked for.
 */
class PayBillVerificationBody(
    token: String,
    msisdn: String,
    deviceType: String,
    @SerializedName("shortCode")
    val shortCode: String,
    @SerializedName("operatorId")
    val operatorId: String,
    @SerializedName("payBillValidation")
    val payBillValidation: PayBillPaymentValidation,
    @SerializedName("nameResolution")
    val nameResolution: RequestNameResolution,
    @SerializedName("checkOverdraw")
    val checkOverdraw: Boolean,
    @SerializedName("requesterMsisdn")
    val requesterMsisdn: String?,
    @SerializedName("analyticsTags")
    val analyticsTags: Map<String, String>? = null
) : GenericBody(token, msisdn, deviceType = deviceType) {

    /**
     * The payment itself, nested under payBillValidation. The amount is kept as a String, so it is
     * sent exactly as the caller formats it, and currency is required.
     */
    class PayBillPaymentValidation(
        @SerializedName("receiver")
        val receiver: String,
        @SerializedName("accountNumber")
        val accountNumber: String,
        @SerializedName("amount")
        val amount: String,
        @SerializedName("currency")
        val currency: String
    )
}
