/*
 * SIM card validation body with the shared SIM fields plus an optional deviceId, omitted from the
 * JSON when null under Gson defaults.
 */
package com.dortatra.mpesa.sharedapi.models.ottactivation

import com.google.gson.annotations.SerializedName

class ValidateSimCardRequestBody(
    token: String,
    msisdn: String,
    iccid: String,
    imsi: String,
    deviceType: String,
    @SerializedName("deviceId") val deviceId: String? = null) : OTTGenericRequestBody(token, msisdn, deviceType, iccid, imsi)
