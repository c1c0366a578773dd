/*
 * Extends BaseResponseDTO directly rather than GlobalResponseDTO, so it is a nested result with
 * the product under its "data".
 */
package com.dortatra.mpesa.orgapi.chat.catalog.addproduct

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.orgapi.chat.catalog.ChatCatalogProductData

/** The result of adding a product: the product as the server stored it. */
class ChatCatalogAddProductPayload : BaseResponseDTO() {
    @SerializedName("data")
    var data: ChatCatalogProductData? = null

    override fun toString(): String = "ChatCatalogAddProductPayload(data=$data, status=$status)"
}
