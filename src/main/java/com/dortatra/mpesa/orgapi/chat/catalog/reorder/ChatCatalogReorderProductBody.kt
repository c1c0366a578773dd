package com.dortatra.mpesa.orgapi.chat.catalog.reorder

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.sharedapi.models.body.GenericBody

/**
 * Holds the request fields operatorId, shortCode and the ordered productsOrder list under the same
 * JSON keys, and hands token and deviceType up to GenericBody.
 */
class ChatCatalogReorderProductBody(
    token: String,
    deviceType: String,
    @SerializedName("operatorId") val operatorId: String,
    @SerializedName("shortCode") val shortCode: String,
    @SerializedName("productsOrder") val productsOrder: List<String>
) : GenericBody(token, deviceType = deviceType)
