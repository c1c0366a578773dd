/*
 * Builds the body that confirms a pay to many payment. It quotes the validation id from the
 * verification answer, carries the operator's PIN and the store's short code, and may add enriched
 * transaction details and analytics tags. GenericBody takes the token and the device type; no
 * msisdn is passed.
 */
package com.dortatra.mpesa.orgapi.paytomany.requests

import com.dortatra.mpesa.orgapi.transactions.body.EnrichedTransactionDetails
import com.dortatra.mpesa.sharedapi.models.body.GenericBody
import com.dortatra.mpesa.sharedapi.shared.Pin
import com.google.gson.annotations.SerializedName

/** Body of the pay to many confirmation, quoting the verification's id. */
class PayToManyConfirmationBody(
    token: String,
    deviceType: String,
    @SerializedName("operatorId")
    val operatorId: String,
    @SerializedName("shortCode")
    val shortCode: String,
    @SerializedName("pin")
    val pin: Pin,
    @SerializedName("payToManyConfirmation")
    val payToManyConfirmation: PayToManyConfirmation,
    @SerializedName("enrichedTransactionDetails")
    val enrichedTransactionDetails: EnrichedTransactionDetails? = null,
    @SerializedName("analyticsTags")
    val analyticsTags: Map<String, String>? = null
) : GenericBody(token, deviceType = deviceType) {

    /**
     * amount and currency default to null, so a confirmation may carry only the validation id and
     * the status flag.
     */
    class PayToManyConfirmation(
        @SerializedName("validationId")
        val validationId: String,
        @SerializedName("confirmationStatus")
        val confirmationStatus: Boolean,
        @SerializedName("amount")
        val amount: String? = null,
        @SerializedName("currency")
        val currency: String? = null
    )
}
