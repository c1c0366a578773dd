package com.dortatra.mpesa.orgapi.transactions.dto

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.sharedapi.models.body.GenericBody

/**
 * The body that asks for the DSTV packages and add-ons a smart card can take; token and
 * deviceType are handed to GenericBody.
 *
 * @property shortCode the short code
 * @property operatorId the operator ID
 * @property dstvPackages the smart card
 */
class DstvPackagesBodyDto(
    token: String,
    deviceType: String,
    @SerializedName("shortCode") val shortCode: String,
    @SerializedName("operatorId") val operatorId: String,
    @SerializedName("dstvPackages") val dstvPackages: DstvInfoBodyDto.SmartCard,
) : GenericBody(token = token, deviceType = deviceType)
