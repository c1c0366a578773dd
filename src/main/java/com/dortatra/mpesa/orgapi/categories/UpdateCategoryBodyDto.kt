/*
 * Request body for updating a transaction category: token, msisdn and deviceType go to
 * GenericBody, and operator, shop and category fields are added on top.
 */
package com.dortatra.mpesa.orgapi.categories

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.sharedapi.models.body.GenericBody

class UpdateCategoryBodyDto(
    token: String,
    msisdn: String,
    deviceType: String,
    @SerializedName("operatorId") val operatorID: String,
    @SerializedName("shortCode") val shortCode: String,
    @SerializedName("operatorType") val operatorType: String?,
    @SerializedName("transactionCategory") val category: CategoryDataDto,
) : GenericBody(token, msisdn, deviceType = deviceType)
