package com.dortatra.mpesa.orgapi.organization.stores

import com.dortatra.mpesa.sharedapi.models.body.GenericBody
import com.google.gson.annotations.SerializedName

/** Body of the request for the organisation's child stores. */
class ChildStoresListBody(
    token: String,
    deviceType: String,
    @SerializedName("operatorId")
    val operatorId: String,
    @SerializedName("shortCode")
    val shortCode: String
) : GenericBody(token = token, deviceType = deviceType)
