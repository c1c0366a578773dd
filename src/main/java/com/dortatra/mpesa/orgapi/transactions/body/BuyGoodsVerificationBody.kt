/*
 * Holds the fields Gson turns into the JSON body of a buy-goods verification request, with token
 * and device type handed up to GenericBody.
 */
package com.dortatra.mpesa.orgapi.transactions.body

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.commons.model.hakikisha.RequestNameResolution
import com.dortatra.mpesa.sharedapi.models.body.GenericBody

/**
 * paymentValidation is written under the JSON key buyGoods. requesterMsisdn is nullable but has no
 * default, so every caller must pass it, even as null. analyticsTags defaults to null.
 */
class BuyGoodsVerificationBody(
    token: String,
    deviceType: String,
    @SerializedName("operatorId") val operatorId: String,
    @SerializedName("shortCode") val shortCode: String,
    @SerializedName("buyGoods") val paymentValidation: PaymentValidation,
    @SerializedName("nameResolution") val nameResolution: RequestNameResolution,
    @SerializedName("requesterMsisdn") val requesterMsisdn: String?,
    @SerializedName("analyticsTags") val analyticsTags: Map<String, String>? = null
): GenericBody(token = token, deviceType = deviceType)
