/*
 * Builds the JSON that changes the status of a child store's operator. The keys shortCode and
 * operatorId appear twice: at the top level for the operator sending the request with its pin, and
 * inside changeOperatorStatus for the operator being changed. The two pairs must not be swapped.
 */
package com.dortatra.mpesa.orgapi.organization.stores

import com.dortatra.mpesa.sharedapi.models.body.GenericBody
import com.dortatra.mpesa.sharedapi.shared.Pin
import com.google.gson.annotations.SerializedName

/**
 * Body of the status change of a child store's operator: the operator asking (with its PIN) and
 * the operator whose status changes, with the new status.
 */
class ChildStoreChangeOperatorStatusBody(
    token: String,
    deviceType: String,
    @SerializedName("shortCode")
    val shortCode: String,
    @SerializedName("operatorId")
    val operatorId: String,
    @SerializedName("pin")
    val pin: Pin,
    @SerializedName("changeOperatorStatus")
    val changeOperatorStatus: ChangeOperatorStatus
) : GenericBody(token = token, deviceType = deviceType) {

    /**
     * Names the target operator; status is free text and is sent exactly as given.
     */
    class ChangeOperatorStatus(
        @SerializedName("shortCode")
        val shortCode: String,
        @SerializedName("operatorId")
        val operatorId: String,
        @SerializedName("status")
        val status: String
    )
}
