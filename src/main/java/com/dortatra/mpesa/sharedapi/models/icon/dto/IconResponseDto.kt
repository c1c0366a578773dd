/*
 * Models an icon response read by Gson. The outer object may hold an iconResponse, whose optional
 * data carries the icon string and a hashMatches flag. Data.to turns that data into the IconData
 * model.
 */
package com.dortatra.mpesa.sharedapi.models.icon.dto

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.commons.model.icon.IconData
import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO

data class IconResponseDto(
    @SerializedName("iconResponse")
    var iconResponse: IconResponse? = null,
) : GlobalResponseDTO() {

    data class IconResponse(
        @SerializedName("data")
        @JvmField var data: Data? = null,
    ) : BaseResponseDTO() {
        /** Same as [readBaseResponseField]: the reader of this response calls it for the fields that are not its own. */
        @Throws(java.io.IOException::class)
        fun readField(gson: com.google.gson.Gson, reader: com.google.gson.stream.JsonReader, fieldId: Int) = readBaseResponseField(gson, reader, fieldId)
    }

    data class Data(
        @SerializedName("icon")
        @JvmField var icon: String? = null,

        @SerializedName("hashMatches")
        @JvmField var hashMatches: Boolean = false
    ) {
        /**
         * A null icon is passed on as an empty string, so IconData always receives a non-null
         * icon.
         */
        fun to() = IconData(icon = icon ?: "", hashMatches = hashMatches)
    }
}
