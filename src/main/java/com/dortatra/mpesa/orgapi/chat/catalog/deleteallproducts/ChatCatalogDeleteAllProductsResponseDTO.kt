/*
 * Wraps the result under the generic key "response", unlike the Biashara answers with their
 * request-specific keys; toString shows only that result.
 */
package com.dortatra.mpesa.orgapi.chat.catalog.deleteallproducts

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO

/** Answer of the request that empties the catalogue, read from "response". */
class ChatCatalogDeleteAllProductsResponseDTO : GlobalResponseDTO() {
    @SerializedName("response")
    var response: ChatCatalogDeleteAllProductsPayload? = null

    override fun toString(): String = "ChatCatalogDeleteAllProductsResponseDTO(response=$response)"
}
