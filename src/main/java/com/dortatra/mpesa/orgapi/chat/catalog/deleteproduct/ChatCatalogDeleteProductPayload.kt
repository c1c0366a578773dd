/*
 * Gson maps the "data" key of a catalogue product deletion result onto a typed object, and
 * toString shows that data next to the status it inherits.
 */
package com.dortatra.mpesa.orgapi.chat.catalog.deleteproduct

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.network.dtos.BaseResponseDTO

/** The result of deleting a product; its data says whether it was deleted. */
class ChatCatalogDeleteProductPayload : BaseResponseDTO() {
    @SerializedName("data")
    var data: ChatCatalogDeleteProductData? = null

    override fun toString(): String = "ChatCatalogDeleteProductPayload(data=$data, status=$status)"
}
