/*
 * Request body confirming mini-app scopes. The token and deviceType parameters are not properties
 * here; they are only passed up to GenericBody, while the other four values are serialized under
 * their annotated keys, the confirmation nesting a single validationId.
 */
package com.dortatra.mpesa.sharedapi.miniapps

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.sharedapi.models.body.GenericBody
import com.dortatra.mpesa.sharedapi.shared.Pin

open class MiniAppsConfirmScopesBodyDto(
    token: String,
    deviceType: String,
    @SerializedName("identifier")
    val identifier: String,
    @SerializedName("miniAppId")
    val miniAppId: String,
    @SerializedName("singleSignOnConfirmation")
    val singleSignOnConfirmation: ConfirmedScopesDto,
    @SerializedName("pin")
    val pin: Pin
) : GenericBody(token = token, deviceType = deviceType) {

    data class ConfirmedScopesDto(
        @SerializedName("validationId")
        val validationId: String
    )
}
