package com.dortatra.mpesa.orgapi.transactions.dto

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.sharedapi.models.body.GenericBody
import com.dortatra.mpesa.sharedapi.shared.Pin

/**
 * The body that confirms a DSTV payment validated before; token and deviceType are handed to
 * GenericBody.
 *
 * @property shortCode the short code
 * @property operatorId the operator ID
 * @property pin the operator's encrypted PIN
 * @property dstvConfirmation the payment that is confirmed
 * @property analyticsTags the analytics tags of the payment
 */
class DstvConfirmationBodyDto(
    token: String,
    deviceType: String,
    @SerializedName("shortCode") val shortCode: String,
    @SerializedName("operatorId") val operatorId: String,
    @SerializedName("pin") val pin: Pin,
    @SerializedName("dstvConfirmation") val dstvConfirmation: DstvConfirmation,
    @SerializedName("analyticsTags") val analyticsTags: Map<String, String>? = null,
) : GenericBody(token = token, deviceType = deviceType) {

    /**
     * @property smartCard the smart card paid for
     * @property validationId the ID the validation returned
     */
    class DstvConfirmation(
        @SerializedName("smartCard") val smartCard: String?,
        @SerializedName("validationId") val validationId: String?,
    )
}
