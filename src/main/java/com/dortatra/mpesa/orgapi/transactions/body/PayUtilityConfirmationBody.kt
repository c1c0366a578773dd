package com.dortatra.mpesa.orgapi.transactions.body

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.sharedapi.models.body.GenericBody
import com.dortatra.mpesa.sharedapi.shared.Pin

/**
 * The body that confirms a utility payment validated before; token, msisdn and deviceType are
 * handed to GenericBody.
 *
 * @property shortCode the short code
 * @property operatorId the operator ID
 * @property pin the operator's encrypted PIN
 * @property payUtilitiesConfirmation the payment that is confirmed
 * @property analyticsTags the analytics tags of the payment
 */
class PayUtilityConfirmationBody(
    token: String,
    msisdn: String? = null,
    deviceType: String,
    @SerializedName("shortCode") val shortCode: String,
    @SerializedName("operatorId") val operatorId: String,
    @SerializedName("pin") val pin: Pin,
    @SerializedName("payUtilitiesConfirmation") val payUtilitiesConfirmation: PayUtilitiesConfirmation,
    @SerializedName("analyticsTags") val analyticsTags: Map<String, String>? = null,
) : GenericBody(token, msisdn, deviceType = deviceType) {

    /**
     * @property provider the utility paid
     * @property orderId the order of the chosen package, if any
     * @property cardNumber the customer's card or account number at the utility
     * @property amount the amount paid
     * @property currency the currency of [amount]
     * @property validationId the ID the validation returned
     */
    class PayUtilitiesConfirmation(
        @SerializedName("provider") val provider: String,
        @SerializedName("orderId") val orderId: String?,
        @SerializedName("cardNumber") val cardNumber: String?,
        @SerializedName("amount") val amount: String,
        @SerializedName("currency") val currency: String?,
        @SerializedName("validationId") val validationId: String?,
    )
}
