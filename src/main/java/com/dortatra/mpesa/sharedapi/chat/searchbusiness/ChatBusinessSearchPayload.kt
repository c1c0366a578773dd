/*
 * Wraps the search data together with the fields inherited from BaseResponseDTO; toString prints
 * data beside the inherited error, each in single quotes.
 */
package com.dortatra.mpesa.sharedapi.chat.searchbusiness

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.network.dtos.BaseResponseDTO

class ChatBusinessSearchPayload : BaseResponseDTO() {
    @SerializedName("data")
    var data: ChatBusinessSearchData? = null

    override fun toString(): String {
        return "ChatBusinessSearchPayload(data=\'$data\', error=\'$error\')"
    }
}
