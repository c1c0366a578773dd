package com.dortatra.mpesa.orgapi.login.body

import com.google.gson.annotations.SerializedName

/**
 * Represents the request body for the operation
 *
 * @property receiver The payment receiver
 * @property storeNumber The receiver's store number, sent as receiverShortCode; may be null
 * @property amount The payment amount
 * @property currency The payment amount currency
 * */
data class WithdrawAtAgentPaymentValidation(

    @SerializedName("receiver") val receiver: String,
    @SerializedName("receiverShortCode") val storeNumber: String?,
    @SerializedName("amount") val amount: String,
    @SerializedName("currency") val currency: String
)
