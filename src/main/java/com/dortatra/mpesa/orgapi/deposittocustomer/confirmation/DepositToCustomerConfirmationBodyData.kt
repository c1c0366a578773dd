package com.dortatra.mpesa.orgapi.deposittocustomer.confirmation

import com.google.gson.annotations.SerializedName

/** The confirmation (or cancellation) of a verified deposit, quoting its [validationId]. */
class DepositToCustomerConfirmationBodyData(
    @SerializedName("validationId")
    val validationId: String,
    @SerializedName("confirmationStatus")
    val confirmationStatus: Boolean,
    @SerializedName("receiver")
    val receiver: String,
    @SerializedName("amount")
    val amount: String,
    @SerializedName("currency")
    val currency: String
)
