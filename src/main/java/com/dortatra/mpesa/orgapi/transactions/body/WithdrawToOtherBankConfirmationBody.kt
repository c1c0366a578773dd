package com.dortatra.mpesa.orgapi.transactions.body

import com.dortatra.mpesa.sharedapi.models.body.GenericBody
import com.dortatra.mpesa.sharedapi.shared.Pin
import com.google.gson.annotations.SerializedName

/** Body of the withdraw to another bank confirmation, quoting the verification's id. */
class WithdrawToOtherBankConfirmationBody(
    token: String,
    deviceType: String,
    @SerializedName("operatorId")
    val operatorId: String,
    @SerializedName("shortCode")
    val shortCode: String,
    @SerializedName("pin")
    val pin: Pin,
    @SerializedName("paymentConfirmation")
    val paymentConfirmation: PaymentConfirmation
) : GenericBody(token, deviceType = deviceType)
