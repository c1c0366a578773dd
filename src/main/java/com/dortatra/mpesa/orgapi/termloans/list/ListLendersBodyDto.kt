/*
 * Gson request body that adds shortCode and operatorId to the shared fields held by GenericBody.
 */
package com.dortatra.mpesa.orgapi.termloans.list

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.sharedapi.models.body.GenericBody

/**
 * Only msisdn is nullable; token, msisdn and deviceType go straight to GenericBody.
 */
class ListLendersBodyDto(
    token: String,
    msisdn: String?,
    deviceType: String,
    @SerializedName("shortCode") val shortCode: String,
    @SerializedName("operatorId") val operatorId: String,
) : GenericBody(
    token = token,
    msisdn = msisdn,
    deviceType = deviceType,
)
