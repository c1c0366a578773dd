package com.dortatra.mpesa.orgapi.transactions.body

import com.dortatra.mpesa.commons.model.overdraw.ConfirmationOverdrawData
import com.google.gson.annotations.SerializedName

/**
 * The confirmation (or cancellation, with [confirmationStatus] false) of a verified payment,
 * quoting its [validationId].
 */
class PaymentConfirmation(
    @SerializedName("validationId")
    val validationId: String,
    @SerializedName("confirmationStatus")
    val confirmationStatus: Boolean = true,
    @SerializedName("receiver")
    val receiver: String? = null,
    @SerializedName("amount")
    val amount: String? = null,
    @SerializedName("currency")
    val currency: String? = null,
    @SerializedName("overdrawData")
    val overdrawData: ConfirmationOverdrawData? = null
)
