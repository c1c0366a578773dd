/*
 * Request body for checking an entered OTP, adding the code, application type and operation type
 * to GenericBody's token, msisdn and device type.
 */
package com.dortatra.mpesa.sharedapi.models.otp

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.sharedapi.models.body.GenericBody

class ValidateOTPCodeRequestBody(
    token: String,
    msisdn: String,
    deviceType: String,
    @SerializedName("otp")
    val otp: String,
    @SerializedName("applicationType")
    val applicationType: String,
    @SerializedName("operationType")
    val operationType: String
) : GenericBody(
    token,
    msisdn,
    deviceType = deviceType
)
