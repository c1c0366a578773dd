/*
 * Nested confirmation payload that names the validationId being confirmed.
 */
package com.dortatra.mpesa.orgapi.businessdeposit

import com.google.gson.annotations.SerializedName

/**
 * confirmationStatus defaults to true, while amount and currency are optional and default to null.
 */
class BusinessDepositPaymentConfirmation(
    @SerializedName("validationId") val validationId: String,
    @SerializedName("confirmationStatus") val confirmationStatus: Boolean = true,
    @SerializedName("amount") val amount: String? = null,
    @SerializedName("currency") val currency: String? = null,
)
