/*
 * Models the chat link response in three layers: this GlobalResponseDTO subclass holds a
 * BaseResponseDTO-based response under chatUniqueLinkResponse, whose data holds a short link and a
 * preview link. The toString overrides build JSON-like text, the outer one folding in
 * super.toString().
 */
package com.dortatra.mpesa.sharedapi.chat.uniquelink

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO

class GenerateChatLinkPayloadDto : GlobalResponseDTO() {
    @SerializedName("chatUniqueLinkResponse")
    @JvmField
    var generateChatLinkResponse: GenerateChatLinkResponse? = null

    override fun toString(): String {
        return "{" +
                "${super.toString()}," +
                " \"chatUniqueLinkResponse\": $generateChatLinkResponse"  +
                "}"
    }

    /**
     * As a data class, its generated equals and hashCode compare only data, so two responses whose
     * inherited base fields differ still count as equal.
     */
    data class GenerateChatLinkResponse(
        @SerializedName("data")
        @JvmField
        var data: GenerateChatLinkData? = null
    ): BaseResponseDTO() {
        override fun toString(): String {
            return "{$data}"
        }

        /** Same as [readBaseResponseField]: the reader of this response calls it for the fields that are not its own. */
        @Throws(java.io.IOException::class)
        fun readField(gson: com.google.gson.Gson, reader: com.google.gson.stream.JsonReader, fieldId: Int) = readBaseResponseField(gson, reader, fieldId)
    }

    /**
     * Both links are nullable and default to null, which gives Gson a no-argument constructor to
     * use.
     */
    data class GenerateChatLinkData(
        @SerializedName("shortLink")
        var shortLink: String? = null,
        @SerializedName("previewLink")
        var previewLink: String? = null
    )
}
