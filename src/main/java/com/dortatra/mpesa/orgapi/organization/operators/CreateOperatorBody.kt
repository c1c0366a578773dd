/*
 * Extends GenericBody, passing token and device type to its constructor, while Gson maps the other
 * fields to their annotated keys.
 */
package com.dortatra.mpesa.orgapi.organization.operators

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.sharedapi.models.body.GenericBody
import com.dortatra.mpesa.sharedapi.shared.Pin

class CreateOperatorBody(
    token: String,
    deviceType: String,
    @SerializedName("operatorId")
    val operatorId: String,
    @SerializedName("shortCode")
    val shortCode: String,
    @SerializedName("pin")
    val pin: Pin,
    @SerializedName("operatorType")
    val operatorType: String? = null,
    @SerializedName("createOperator")
    val createOperator: CreateOperator,
) : GenericBody(
    token = token,
    deviceType = deviceType,
)
