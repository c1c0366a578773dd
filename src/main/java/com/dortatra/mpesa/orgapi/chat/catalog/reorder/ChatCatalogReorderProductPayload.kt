/*
 * Gson maps the "data" key of a catalogue reorder result onto a typed object, kept beside the
 * status it inherits, and toString prints both.
 */
package com.dortatra.mpesa.orgapi.chat.catalog.reorder

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.network.dtos.BaseResponseDTO

/** The result of reordering the catalogue; its data says whether the new order was kept. */
class ChatCatalogReorderProductPayload : BaseResponseDTO() {
    @SerializedName("data")
    var data: ChatCatalogReorderProductData? = null

    override fun toString(): String = "ChatCatalogReorderProductPayload(data=$data, status=$status)"
}
