/*
 * One BI event, serialized by Gson as an element of EventInformationDto.biEvents.
 */
package com.dortatra.mpesa.orgapi.bireporting

import com.google.gson.annotations.SerializedName

/**
 * launchId, timestamp, name and parameters must be given, parameters as one string; the other
 * fields default to null.
 */
class BIEventsDto(
    @SerializedName("msisdn") val msisdn: String? = null,
    @SerializedName("operatorId") val operatorId: String? = null,
    @SerializedName("shortCode") val shortCode: String? = null,
    @SerializedName("userType") val userType: String? = null,
    @SerializedName("launchId") val launchId: String,
    @SerializedName("timestamp") val timestamp: String,
    @SerializedName("name") val name: String,
    @SerializedName("parameters") val parameters: String,
    @SerializedName("operatorProfile") val operatorProfile: String? = null,
)
