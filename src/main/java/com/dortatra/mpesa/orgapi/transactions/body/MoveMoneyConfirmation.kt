package com.dortatra.mpesa.orgapi.transactions.body

import com.google.gson.annotations.SerializedName

/** The confirmation of a move of money between two accounts of the organisation. */
class MoveMoneyConfirmation(
    @SerializedName("validationId")
    val validationId: String,
    @SerializedName("confirmationStatus")
    val confirmationStatus: Boolean = true,
    @SerializedName("amount")
    val amount: String,
    @SerializedName("currency")
    val currency: String,
    @SerializedName("senderAccount")
    val senderAccount: String? = null,
    @SerializedName("receiverAccount")
    val receiverAccount: String? = null,
    @SerializedName("direction")
    val direction: String? = null
)
