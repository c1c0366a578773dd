/*
 * Request body for resetting a child-store operator's PIN. The token and device type go to
 * GenericBody, while the short code, operator id, Pin and nested reset payload become JSON fields
 * through @SerializedName.
 */
package com.dortatra.mpesa.orgapi.organization.stores

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.sharedapi.models.body.GenericBody
import com.dortatra.mpesa.sharedapi.shared.Pin

class ChildStoreResetOperatorPinBody constructor(
    token: String, deviceType: String,
    shortCode: String, operatorId: String, pin: Pin, resetOrgOperatorPin: ChildStoreResetOrgOperatorPin
) : GenericBody(
    token = token, deviceType = deviceType
) {

    @SerializedName("shortCode") val shortCode: String = shortCode
    @SerializedName("operatorId") val operatorId: String = operatorId
    @SerializedName("pin") val pin: Pin = pin
    /**
     * Serialized as "resetChildStoreOperatorPin" even though the property is named
     * resetOrgOperatorPin.
     */
    @SerializedName("resetChildStoreOperatorPin") val resetOrgOperatorPin: ChildStoreResetOrgOperatorPin = resetOrgOperatorPin
}
