package com.dortatra.mpesa.orgapi.chat.catalog.deleteallproducts

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.sharedapi.models.body.GenericBody

/**
 * Body of the request that empties the catalogue of the business [shortCode].
 */
class ChatCatalogDeleteAllProductsBody(
    token: String,
    deviceType: String,
    @SerializedName("operatorId") val operatorId: String,
    @SerializedName("shortCode") val shortCode: String,
) : GenericBody(token, deviceType = deviceType)
