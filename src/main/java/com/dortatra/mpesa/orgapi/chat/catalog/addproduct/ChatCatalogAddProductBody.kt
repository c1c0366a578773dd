/*
 * Combines a token and device type with an operator id, a short code and one nested
 * ChatProductInfoBody into a single Gson-annotated body.
 */
package com.dortatra.mpesa.orgapi.chat.catalog.addproduct

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.orgapi.chat.catalog.ChatProductInfoBody
import com.dortatra.mpesa.sharedapi.models.body.GenericBody

/**
 * token and deviceType are not properties of this class; they are only passed on to the
 * GenericBody constructor.
 */
class ChatCatalogAddProductBody (
    token: String,
    deviceType: String,
    @SerializedName("operatorId")
    val operatorId: String,
    @SerializedName("shortCode")
    val shortCode: String,
    @SerializedName("product")
    val product: ChatProductInfoBody
): GenericBody(token = token, deviceType = deviceType)
