/*
 * Request body for asking for an OTP code, adding language, application type and operation type to
 * GenericBody's fields.
 */
package com.dortatra.mpesa.sharedapi.models.otp

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.sharedapi.models.body.GenericBody

/**
 * Gson writes language under the JSON key preferredLanguage.
 */
class RequestOTPCodeRequestBody(
    token: String,
    msisdn: String,
    deviceType: String,
    @SerializedName("preferredLanguage")
    val language: String,
    @SerializedName("applicationType")
    val applicationType: String,
    @SerializedName("operationType")
    val operationType: String
) : GenericBody(
    token,
    msisdn,
    deviceType = deviceType
)
