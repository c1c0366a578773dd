/*
 * Request body for OperatorServiceDefinition.operatorStatus, adding operatorId and shortCode to
 * the fields GenericBody receives.
 */
package com.dortatra.mpesa.orgapi.operator

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.sharedapi.models.body.GenericBody

/**
 * msisdn is nullable here and forwarded to GenericBody as given.
 */
internal class OperatorStatusBody(
    token: String,
    msisdn: String?,
    deviceType: String,
    @SerializedName("operatorId") val operatorId: String,
    @SerializedName("shortCode") val shortCode: String
) : GenericBody(
    token = token,
    msisdn = msisdn,
    deviceType = deviceType
)
