/*
 * OTP validation body with the shared SIM fields plus the entered otp and a deviceId, both
 * required and non-null.
 */
package com.dortatra.mpesa.sharedapi.models.ottactivation

import com.google.gson.annotations.SerializedName

class ValidateOTTCodeRequestBody(
    token: String,
    msisdn: String,
    iccid: String,
    imsi: String,
    deviceType: String,
    @SerializedName("otp") val otp: String,
    @SerializedName("deviceId") val deviceId: String) : OTTGenericRequestBody(token, msisdn, deviceType, iccid, imsi)
