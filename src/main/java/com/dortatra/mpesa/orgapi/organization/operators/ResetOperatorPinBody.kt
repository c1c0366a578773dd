package com.dortatra.mpesa.orgapi.organization.operators

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.sharedapi.models.body.GenericBody
import com.dortatra.mpesa.sharedapi.shared.Pin

/**
 * Body of the reset operator PIN request: the store ([shortCode]) and the operator sending it
 * ([operatorId], confirming with [pin]), and the operator whose PIN is reset. Gson writes that
 * operator under the key "resetOrgOperatorPin".
 */
class ResetOperatorPinBody(
    token: String,
    deviceType: String,
    @SerializedName("shortCode")
    val shortCode: String,
    @SerializedName("operatorId")
    val operatorId: String,
    @SerializedName("pin")
    val pin: Pin,
    @SerializedName("resetOrgOperatorPin")
    val resetOrgOperatorPin: ResetOrgOperatorPin,
) : GenericBody(token = token, deviceType = deviceType)
