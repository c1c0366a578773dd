package com.dortatra.mpesa.orgapi.login.body

import com.dortatra.mpesa.commons.model.overdraw.ConfirmationOverdrawData
import com.google.gson.annotations.SerializedName

/** The confirmation of a verified withdrawal at an agent. */
class WithdrawAtAgentPaymentConfirmation(
    @SerializedName("validationId")
    val validationId: String,
    @SerializedName("confirmationStatus")
    val confirmationStatus: Boolean = true,
    @SerializedName("amount")
    val amount: String? = null,
    @SerializedName("currency")
    val currency: String? = null,
    @SerializedName("overdrawData")
    val overdrawData: ConfirmationOverdrawData? = null
)
