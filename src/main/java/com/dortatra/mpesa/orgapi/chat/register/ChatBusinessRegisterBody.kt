/*
 * Request body for registering a business for chat: constructor values become fields serialized
 * under fixed JSON keys, while the token and deviceType go to GenericBody.
 */
package com.dortatra.mpesa.orgapi.chat.register

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.sharedapi.models.body.GenericBody

class ChatBusinessRegisterBody(
    operatorId: String,
    shortCode: String,
    orgName: String,
    tillNumber: String?,
    orgFriendlyName: String?,
    avatar: String?,
    token: String,
    deviceType: String
): GenericBody(token, deviceType = deviceType) {

    /**
     * The explicit keys keep the JSON field names fixed even if a Kotlin property is renamed.
     */
    @SerializedName("operatorId")
    val operatorId = operatorId
    @SerializedName("shortCode")
    val shortCode = shortCode
    @SerializedName("orgName")
    val orgName = orgName
    /**
     * The till number, friendly name and avatar may be null.
     */
    @SerializedName("tillNumber")
    val tillNumber = tillNumber
    @SerializedName("orgFriendlyName")
    val orgFriendlyName = orgFriendlyName
    @SerializedName("avatar")
    val avatar = avatar

}
