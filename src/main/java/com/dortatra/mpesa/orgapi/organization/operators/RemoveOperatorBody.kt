/*
 * Gson request body to remove an organization operator, carrying short code, operator ID, a Pin
 * and a nested removeOrgOperator object; token and deviceType go to GenericBody.
 */
package com.dortatra.mpesa.orgapi.organization.operators

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.sharedapi.models.body.GenericBody
import com.dortatra.mpesa.sharedapi.shared.Pin

class RemoveOperatorBody(
    token: String,
    deviceType: String,
    @SerializedName("shortCode") val shortCode: String,
    @SerializedName("operatorId") val operatorId: String,
    @SerializedName("pin") val pin: Pin,
    @SerializedName("removeOrgOperator") val removeOrgOperator: RemoveOrgOperator
) : GenericBody(token = token, deviceType = deviceType)
