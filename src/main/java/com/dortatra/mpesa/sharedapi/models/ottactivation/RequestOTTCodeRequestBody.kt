/*
 * OTT code request body with the shared SIM fields plus language; under Gson's default settings, a
 * null deviceBrandModel is left out of the JSON.
 */
package com.dortatra.mpesa.sharedapi.models.ottactivation

import com.google.gson.annotations.SerializedName

class RequestOTTCodeRequestBody(
    token: String,
    msisdn: String,
    iccid: String,
    imsi: String,
    deviceType: String,
    @SerializedName("language") val language: String,
    @SerializedName("deviceBrandModel") val deviceBrandModel: String? = null,
) : OTTGenericRequestBody(token, msisdn, deviceType, iccid, imsi)
