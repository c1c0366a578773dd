/*
 * Response for scope confirmation, nested three deep: singleSignOnConfirmationResponse, then a
 * BaseResponseDTO subclass, then data holding a map of strings under scopes.
 */
package com.dortatra.mpesa.sharedapi.miniapps

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO

data class MiniAppsConfirmScopesDto(
    @SerializedName("singleSignOnConfirmationResponse")
    var singleSignOnConfirmationResponse: SingleSignOnConfirmationResponse? = null
): GlobalResponseDTO() {

    /**
     * Every level is nullable, so a caller must check each one before reading scopes; equals on
     * these data classes ignores inherited base fields.
     */
    data class SingleSignOnConfirmationResponse(
        @SerializedName("data")
        @JvmField var data: Data? = null
    ): BaseResponseDTO() {

        data class Data(
            @SerializedName("scopes")
            var scopes: MutableMap<String, String>? = null
        )
    }
}
