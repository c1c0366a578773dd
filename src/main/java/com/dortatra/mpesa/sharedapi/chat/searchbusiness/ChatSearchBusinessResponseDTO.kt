/*
 * Outer response envelope: the business search payload arrives under the businessesListResponse
 * key and is read into businessList, next to whatever GlobalResponseDTO itself carries.
 */
package com.dortatra.mpesa.sharedapi.chat.searchbusiness

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO

/**
 * @Description Data Transfer Object ChatSearchBusinessResponseDTO
 */
class ChatSearchBusinessResponseDTO : GlobalResponseDTO() {
    @SerializedName("businessesListResponse")
    var businessList: ChatBusinessSearchPayload? = null

    override fun toString(): String {
        return "ChatSearchBusinessResponseDTO(businessList=\'$businessList\')"
    }
}
