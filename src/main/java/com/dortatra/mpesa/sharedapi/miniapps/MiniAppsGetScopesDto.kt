/*
 * Gson reads a mini-app scope validation reply into nested classes: the outer response holds an
 * optional validation response, whose optional Data lists the allowed scopes with display details
 * and the rejected scope names.
 */
package com.dortatra.mpesa.sharedapi.miniapps

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO

/**
 * The nested response stays null when its key is missing from the JSON, so callers must null-check
 * before reaching Data.
 */
data class MiniAppsGetScopesDto(
    @SerializedName("singleSignOnValidationResponse")
    @JvmField var singleSignOnValidationResponse: SingleSignOnValidationResponse? = null
) : GlobalResponseDTO() {

    data class SingleSignOnValidationResponse(
        @SerializedName("data") var data: Data? = null
    ) : BaseResponseDTO(){

        /**
         * Rejected scopes arrive as bare strings, while allowed scopes carry full ScopeDto display
         * fields.
         */
        data class Data(
            @SerializedName("validationId") @JvmField var validationId: String = "",
            @SerializedName("rejectedScopes") @JvmField var rejectedScopes: List<String> = listOf(),
            @SerializedName("allowedScopes") @JvmField var allowedScopes: List<ScopeDto> = listOf()
        )

        /**
         * Every field is kept as the raw string sent; colors and the icon URL are not parsed here.
         */
        data class ScopeDto(
            @SerializedName("scope") @JvmField var scope: String = "",
            @SerializedName("iconBackgroundColor") @JvmField var iconBackgroundColor: String = "",
            @SerializedName("name") @JvmField var name: String = "",
            @SerializedName("iconColor") @JvmField var iconColor: String = "",
            @SerializedName("iconUrl") @JvmField var iconUrl: String = "",
            @SerializedName("type") @JvmField var type: String = ""
        )
    }
}
