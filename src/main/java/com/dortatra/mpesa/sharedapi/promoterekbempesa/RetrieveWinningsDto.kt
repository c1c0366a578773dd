package com.dortatra.mpesa.sharedapi.promoterekbempesa

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO

/**
 * Outer envelope; in the JSON the list sits at winningsResponse.data.winnings.
 */
data class RetrieveWinningsDto(
    @SerializedName("winningsResponse")
    @JvmField var winningsResponse: WinningsResponseDto = WinningsResponseDto()
) : GlobalResponseDTO() {
    /** Same as [readGlobalResponseField]: the reader of this response calls it for the fields that are not its own. */
    @Throws(java.io.IOException::class)
    fun readFields(gson: com.google.gson.Gson, reader: com.google.gson.stream.JsonReader, fieldId: Int) = readGlobalResponseField(gson, reader, fieldId)
}
