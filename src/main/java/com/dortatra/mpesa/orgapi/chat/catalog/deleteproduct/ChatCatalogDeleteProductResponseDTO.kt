/*
 * Gson reads the "response" key of the deletion answer into the nested deletion result; toString
 * shows only that result, not the inherited GlobalResponseDTO fields.
 */
package com.dortatra.mpesa.orgapi.chat.catalog.deleteproduct

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO

/** Answer of the request that deletes one product of the catalogue, read from "response". */
class ChatCatalogDeleteProductResponseDTO : GlobalResponseDTO() {
    @SerializedName("response")
    var response: ChatCatalogDeleteProductPayload? = null

    override fun toString(): String = "ChatCatalogDeleteProductResponseDTO(response=$response)"
}
