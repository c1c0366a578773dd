/*
 * Gson request body naming an organization operator by ID and short code, both at top level and
 * nested; token and deviceType go to GenericBody's constructor.
 */
package com.dortatra.mpesa.orgapi.organization.operators

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.sharedapi.models.body.GenericBody

class OrgOperatorDetailsBody(
    token: String,
    deviceType: String,
    @SerializedName("operatorId") val operatorId: String,
    @SerializedName("shortCode") val shortCode: String,
    @SerializedName("operatorDetails") val operatorDetails: OperatorDetails
    ) : GenericBody(token = token, deviceType = deviceType) {
    /**
     * Nothing links these values to the top-level fields, so callers must supply both pairs.
     */
    data class OperatorDetails(
        @SerializedName("operatorId") val operatorId: String,
        @SerializedName("shortCode") val shortCode: String
    )
}
