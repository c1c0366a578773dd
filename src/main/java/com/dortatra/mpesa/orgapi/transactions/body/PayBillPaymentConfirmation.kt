package com.dortatra.mpesa.orgapi.transactions.body

import com.dortatra.mpesa.commons.model.overdraw.ConfirmationOverdrawData
import com.google.gson.annotations.SerializedName

/** The confirmation of a verified bill payment: the business, the bill reference and the amount. */
class PayBillPaymentConfirmation(
    @SerializedName("validationId")
    val validationId: String,
    @SerializedName("confirmationStatus")
    val confirmationStatus: Boolean = true,
    @SerializedName("receiver")
    val receiver: String,
    @SerializedName("billReferenceNumber")
    val billReferenceNumber: String,
    @SerializedName("amount")
    val amount: String,
    @SerializedName("currency")
    val currency: String,
    @SerializedName("overdrawData")
    val overdrawData: ConfirmationOverdrawData? = null
)
