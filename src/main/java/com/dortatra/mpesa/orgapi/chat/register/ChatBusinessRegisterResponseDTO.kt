/*
 * Gson reads the "businessProfileResponse" key of the chat registration answer into
 * profileResponse, so the Kotlin name differs from the JSON key; it stays null when the key is
 * absent.
 */
package com.dortatra.mpesa.orgapi.chat.register

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO

/**
 * Answer of the request that registers the business for chat: its chat profile, read from
 * "businessProfileResponse".
 */
class ChatBusinessRegisterResponseDTO : GlobalResponseDTO() {
    @SerializedName("businessProfileResponse")
    var profileResponse: ChatBusinessRegisterPayload? = null

    override fun toString(): String = "ChatBusinessRegisterResponseDTO(profileResponse=$profileResponse)"
}
