/*
 * Gson request body for verifying a business deposit, wrapping a
 * BusinessDepositPaymentVerification under the key businessDeposit alongside operator and short
 * code details.
 */
package com.dortatra.mpesa.orgapi.businessdeposit

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.sharedapi.models.body.GenericBody

/**
 * Unlike the confirmation body, operatorType is required here and no Pin is sent, while token,
 * msisdn and deviceType go to GenericBody.
 */
class BusinessDepositVerificationBody(
    token: String,
    msisdn: String,
    deviceType: String,
    @SerializedName("operatorId") val operatorId: String,
    @SerializedName("operatorType") val operatorType: String,
    @SerializedName("shortCode") val shortCode: String,
    @SerializedName("businessDeposit") val businessDeposit: BusinessDepositPaymentVerification,
) : GenericBody(token, msisdn, deviceType = deviceType)
