/*
 * Gson request body pairing an operator ID with a short code; token and deviceType are only passed
 * to GenericBody's constructor, not declared here.
 */
package com.dortatra.mpesa.orgapi.organization.operators

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.sharedapi.models.body.GenericBody

class OrgOperatorsBody(
    token: String,
    deviceType: String,
    @SerializedName("operatorId") val operatorId: String,
    @SerializedName("shortCode") val shortCode: String
) : GenericBody(token = token, deviceType = deviceType)
