/*
 * Request body sent by ActivateOwnerOperator.activateOperator; token and deviceType go to the
 * GenericBody constructor, and createOwnerOperator defaults to null when omitted.
 */
package com.dortatra.mpesa.orgapi.activateoperator

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.sharedapi.models.body.GenericBody

class ActivateOperator(
    token: String,
    deviceType: String,
    @SerializedName("shortCode") val shortCode: String,
    @SerializedName("createOwnerOperator") val createOwnerOperator: CreateOwnerOperator? = null,
) : GenericBody(token, deviceType = deviceType)
