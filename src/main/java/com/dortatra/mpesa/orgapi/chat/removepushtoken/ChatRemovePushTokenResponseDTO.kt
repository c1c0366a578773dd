/*
 * Gson model for the push-token removal reply; the "response" field stays null when the JSON omits
 * it.
 */
package com.dortatra.mpesa.orgapi.chat.removepushtoken

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO

data class ChatRemovePushTokenResponseDTO(
    @SerializedName("response") val response: BaseResponseDTO? = null,
) : GlobalResponseDTO()
