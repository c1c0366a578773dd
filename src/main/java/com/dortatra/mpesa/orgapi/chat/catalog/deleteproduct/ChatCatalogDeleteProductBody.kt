/*
 * Request body for deleting a chat catalog product: operator id, short code and the nested
 * product, plus the token and device type passed to GenericBody.
 */
package com.dortatra.mpesa.orgapi.chat.catalog.deleteproduct

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.sharedapi.models.body.GenericBody

class ChatCatalogDeleteProductBody(
    token: String, deviceType: String,
    @SerializedName("operatorId") val operatorId: String,
    @SerializedName("shortCode") val shortCode: String,
    @SerializedName("product")
    val product: ChatProductDeleteBody
) : GenericBody(token = token, deviceType = deviceType)
