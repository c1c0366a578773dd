package com.dortatra.mpesa.sharedapi.models.icon.dto

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.commons.model.icon.IconData
import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO

/**
 * The icon payload sits under "iconResponse.data"; each level may be null.
 */
data class IconResponseDto(
    @SerializedName("iconResponse")
    var iconResponse: IconResponse? = null,
) : GlobalResponseDTO() {

    data class IconResponse(
        @SerializedName("data")
        var data: Data? = null,
    ) : BaseResponseDTO()

    data class Data(
        @SerializedName("icon")
        var icon: String? = null,

        @SerializedName("hashMatches")
        var hashMatches: Boolean = false
    ) {
        /**
         * A missing icon becomes an empty string, so IconData never receives null.
         */
        fun to() = IconData(icon = icon ?: "", hashMatches = hashMatches)
    }
}
