package com.dortatra.mpesa.sharedapi.miniapps

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO

/**
 * Stays null when the response has no singleSignOnValidationResponse key.
 */
data class MiniAppsGetScopesDto(
    @SerializedName("singleSignOnValidationResponse")
    var singleSignOnValidationResponse: SingleSignOnValidationResponse? = null
) : GlobalResponseDTO() {

    data class SingleSignOnValidationResponse(
        @SerializedName("data") var data: Data? = null
    ) : BaseResponseDTO(){

        /**
         * Every parameter has a default, so Kotlin emits a no-arg constructor and Gson keeps these
         * defaults for absent keys. An explicit JSON null still stores null in these non-null
         * fields.
         */
        data class Data(
            @SerializedName("validationId") var validationId: String = "",
            @SerializedName("rejectedScopes") var rejectedScopes: List<String> = listOf(),
            @SerializedName("allowedScopes") var allowedScopes: List<ScopeDto> = listOf()
        )

        data class ScopeDto(
            @SerializedName("scope") var scope: String = "",
            @SerializedName("iconBackgroundColor") var iconBackgroundColor: String = "",
            @SerializedName("name") var name: String = "",
            @SerializedName("iconColor") var iconColor: String = "",
            @SerializedName("iconUrl") var iconUrl: String = "",
            @SerializedName("type") var type: String = ""
        )
    }
}
