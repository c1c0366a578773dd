package com.dortatra.mpesa.sharedapi.promoterekbempesa

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.network.dtos.BaseResponseDTO

/**
 * Middle layer that adds BaseResponseDTO fields and nests the payload under "data".
 */
data class WinningsResponseDto(
    @SerializedName("data")
    @JvmField var data: WinningsDataDto = WinningsDataDto()
) : BaseResponseDTO() {
    /** Same as [readBaseResponseField]: the reader of this response calls it for the fields that are not its own. */
    @Throws(java.io.IOException::class)
    fun readField(gson: com.google.gson.Gson, reader: com.google.gson.stream.JsonReader, fieldId: Int) = readBaseResponseField(gson, reader, fieldId)
}
