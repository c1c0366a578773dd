/*
 * Defines the request body for editing a chat catalog product: an operator ID, a short code and
 * the product details, with the token and device type passed on to GenericBody.
 */
package com.dortatra.mpesa.orgapi.chat.catalog.editproduct

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.orgapi.chat.catalog.ChatProductInfoBody
import com.dortatra.mpesa.sharedapi.models.body.GenericBody

class ChatCatalogEditProductBody(
    token: String,
    deviceType: String,
    @SerializedName("operatorId") val operatorId: String,
    @SerializedName("shortCode") val shortCode: String,
    @SerializedName("product") val product: ChatProductInfoBody,
) : GenericBody(token, deviceType = deviceType)
