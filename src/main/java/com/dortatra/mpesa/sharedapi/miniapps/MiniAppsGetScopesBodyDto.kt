/*
 * Request body asking for mini-app scopes: token and deviceType go only to GenericBody, while
 * identifier, miniAppId and a RequestedScopesDto are serialized under their annotated keys.
 */
package com.dortatra.mpesa.sharedapi.miniapps

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.sharedapi.models.body.GenericBody

/**
 * The requested scopes are sent as a JSON array of strings nested at
 * singleSignOnValidation.requestScopes.
 */
open class MiniAppsGetScopesBodyDto(
    token: String,
    deviceType: String,
    @SerializedName("identifier")
    val identifier: String,
    @SerializedName("miniAppId")
    val miniAppId: String,
    @SerializedName("singleSignOnValidation")
    val singleSignOnValidation: RequestedScopesDto
) : GenericBody(token = token, deviceType = deviceType) {

    /**
     * @Description Class that represents the data
     * Transfer Object RequestedScopesDto
     */
    data class RequestedScopesDto(
        @SerializedName("requestScopes")
        val requestScopes: List<String>
    )
}
