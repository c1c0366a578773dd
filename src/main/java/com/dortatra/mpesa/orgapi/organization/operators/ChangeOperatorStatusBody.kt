/*
 * Request body for changing an organization operator's status. Gson writes these four fields under
 * their annotated keys next to what GenericBody serializes, and the status goes out under
 * changeOrgOperatorStatus, not changeStatus.
 */
package com.dortatra.mpesa.orgapi.organization.operators

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.sharedapi.models.body.GenericBody
import com.dortatra.mpesa.sharedapi.shared.Pin

class ChangeOperatorStatusBody(
    token: String,
    deviceType: String,
    @SerializedName("operatorId")
    private val operatorId: String,
    @SerializedName("shortCode")
    private val shortCode: String,
    @SerializedName("pin")
    private val pin: Pin,
    @SerializedName("changeOrgOperatorStatus")
    private val changeStatus: ChangeStatus,
) : GenericBody(token = token, deviceType = deviceType) {
    /**
     * The fields are private, so these getters give Kotlin callers read access; Gson reads the
     * fields reflectively and does not use them.
     */
    fun getOperatorId() = operatorId
    fun getShortCode() = shortCode
    fun getPin() = pin
    fun getChangeStatus() = changeStatus
}
