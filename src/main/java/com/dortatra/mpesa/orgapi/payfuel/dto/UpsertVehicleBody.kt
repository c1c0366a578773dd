/*
 * Request body for inserting or updating a vehicle that pairs a required CarInfo with optional
 * shortCode and operatorId, sent under Gson field names.
 */
package com.dortatra.mpesa.orgapi.payfuel.dto

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.sharedapi.buyfuel.CarInfo
import com.dortatra.mpesa.sharedapi.models.body.GenericBody

/**
 * msisdn defaults to null and is handed to GenericBody together with token and deviceType.
 */
class UpsertVehicleBody (
    token: String,
    msisdn: String? = null,
    deviceType: String,
    @SerializedName("shortCode") val shortCode: String? = null,
    @SerializedName("operatorId") val operatorId: String? = null,
    @SerializedName("carInfo") val carInfo: CarInfo,
    ): GenericBody(token = token, msisdn = msisdn, deviceType = deviceType)
