/*
 * Adds Gson-named shortCode, operatorId and carId JSON fields to the token, msisdn and deviceType
 * handed to GenericBody.
 */
package com.dortatra.mpesa.orgapi.payfuel.dto

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.sharedapi.models.body.GenericBody

/**
 * msisdn defaults to null, so callers may omit it.
 */
class DeleteVehicleBody(
    token: String, msisdn: String? = null, deviceType: String,
    @SerializedName("shortCode") val shortCode: String,
    @SerializedName("operatorId") val operatorId: String,
    @SerializedName("carId") val carId: Int
) : GenericBody(token, msisdn, deviceType = deviceType)
