/*
 * Vehicle-list request: the GenericBody fields plus an optional operator id and short code.
 */
package com.dortatra.mpesa.sharedapi.models.fuel.dto

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.sharedapi.models.body.GenericBody

/**
 * operatorId and shortCode default to null when they are not given.
 */
class ListVehiclesRequestBody(
    token: String,
    msisdn: String,
    deviceType: String,
    @SerializedName("operatorId") val operatorId: String? = null,
    @SerializedName("shortCode") val shortCode: String? = null
): GenericBody(token, msisdn = msisdn, deviceType = deviceType)
