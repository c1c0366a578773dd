/*
 * Holds a customer payment verification request, mapped to JSON through its @SerializedName keys,
 * with token and deviceType passed up to GenericBody.
 */
package com.dortatra.mpesa.orgapi.login.body

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.commons.model.hakikisha.RequestNameResolution
import com.dortatra.mpesa.sharedapi.models.body.GenericBody

/**
 * No parameter has a default: requesterMsisdn accepts null but must still be passed, and amount
 * and currency are required strings here.
 */
class PayCustomerVerificationBody(
    token: String,
    deviceType: String,
    @SerializedName("customerMsisdn") val customerMsisdn: String,
    @SerializedName("operatorId") val operatorId: String,
    @SerializedName("orgShortCode") val orgShortCode: String,
    @SerializedName("amount") val amount: String,
    @SerializedName("currency") val currency: String,
    @SerializedName("requesterMsisdn") val requesterMsisdn: String?,
    @SerializedName("nameResolution") val nameResolution: RequestNameResolution
): GenericBody(token, deviceType = deviceType)
