/*
 * Gson request body for a paged business search.
 */
package com.dortatra.mpesa.orgapi.chat.searchbusiness

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.sharedapi.models.body.GenericBody

/**
 * Paging values are nullable strings; token and deviceType are not properties here but pass
 * straight to GenericBody.
 */
class ChatBusinessSearchBody(
    @SerializedName("operatorId") val operatorId: String,
    @SerializedName("shortCode") val shortCode: String,
    @SerializedName("searchData") val searchData: String,
    @SerializedName("pageNumber") val pageNumber: String?,
    @SerializedName("pageSize") val pageSize: String?,
    token: String,
    deviceType: String,
) : GenericBody(token, deviceType = deviceType)
