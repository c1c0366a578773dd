/*
 * Like the other catalogue results, a BaseResponseDTO whose figures sit under "data"; toString
 * adds the inherited status.
 */
package com.dortatra.mpesa.orgapi.chat.catalog.cataloginfo

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.network.dtos.BaseResponseDTO

/** The catalogue information result: the size of the catalogue and its last update. */
class ChatCatalogInfoPayload : BaseResponseDTO() {
    @SerializedName("data")
    var data: ChatCatalogInfoData? = null

    override fun toString(): String = "ChatCatalogInfoPayload(data=$data, status=$status)"
}
