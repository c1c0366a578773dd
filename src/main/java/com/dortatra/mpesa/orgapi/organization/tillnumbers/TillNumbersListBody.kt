/*
 * Request body for listing till numbers that sends operatorId and shortCode under Gson field names
 * and passes token and deviceType up to GenericBody.
 */
package com.dortatra.mpesa.orgapi.organization.tillnumbers

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.sharedapi.models.body.GenericBody

class TillNumbersListBody(
    token: String,
    deviceType: String,
    @SerializedName("operatorId") val operatorId: String,
    @SerializedName("shortCode") val shortCode: String,

    ) : GenericBody(token, deviceType = deviceType)
