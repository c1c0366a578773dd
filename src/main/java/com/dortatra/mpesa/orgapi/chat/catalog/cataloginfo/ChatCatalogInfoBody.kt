package com.dortatra.mpesa.orgapi.chat.catalog.cataloginfo

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.sharedapi.models.body.GenericBody

/**
 * Request body for catalog info that adds operatorId, shortCode and lookupIdentifier, serialized
 * under those JSON names, to the token and device type passed on to GenericBody.
 */
class ChatCatalogInfoBody(token: String,
                          deviceType: String,
                          @field:SerializedName(value = "operatorId")
                          val operatorId: String,
                          @field:SerializedName(value = "shortCode")
                          val shortCode: String,
                          @field:SerializedName(value = "lookupIdentifier")
                          val lookupIdentifier: String
): GenericBody(token, deviceType = deviceType)
