package com.dortatra.mpesa.orgapi.transactions.dto

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.sharedapi.models.body.GenericBody

/**
 * The body that asks for the DSTV subscription of a smart card; token and deviceType are handed to
 * GenericBody.
 *
 * @property shortCode the short code
 * @property operatorId the operator ID
 * @property dstvInfo the smart card
 */
class DstvInfoBodyDto(
    token: String,
    deviceType: String,
    @SerializedName("shortCode") val shortCode: String,
    @SerializedName("operatorId") val operatorId: String,
    @SerializedName("dstvInfo") val dstvInfo: SmartCard,
) : GenericBody(token = token, deviceType = deviceType) {

    /** @property smartCard the smart card */
    class SmartCard(
        @SerializedName("smartCard") val smartCard: String,
    )
}
