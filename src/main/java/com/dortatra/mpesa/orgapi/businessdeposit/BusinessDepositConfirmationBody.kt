/*
 * Gson request body for confirming a business deposit, carrying shortCode, operatorId, a Pin and a
 * nested BusinessDepositPaymentConfirmation, with token, msisdn and deviceType passed up to
 * GenericBody.
 */
package com.dortatra.mpesa.orgapi.businessdeposit

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.sharedapi.models.body.GenericBody
import com.dortatra.mpesa.sharedapi.shared.Pin

/**
 * The confirmation property is written under the JSON key businessDepositConfirmation, and
 * operatorType and analyticsTags default to null.
 */
class BusinessDepositConfirmationBody(
    token: String,
    msisdn: String,
    deviceType: String,
    @SerializedName("shortCode") val shortCode: String,
    @SerializedName("operatorId") val operatorId: String,
    @SerializedName("operatorType") val operatorType: String? = null,
    @SerializedName("pin") val pin: Pin,
    @SerializedName("businessDepositConfirmation") val businessDepositPaymentConfirmation: BusinessDepositPaymentConfirmation,
    @SerializedName("analyticsTags") val analyticsTags: Map<String, String>? = null
) : GenericBody(token, msisdn, deviceType = deviceType)
