package com.dortatra.mpesa.orgapi.deposittocustomer.verification

import com.google.gson.annotations.SerializedName

/** The deposit to verify: the customer receiving it, with the id they showed, and the amount. */
class DepositToCustomerVerificationBodyData(
    @SerializedName("amount")
    val amount: String,
    @SerializedName("currency")
    val currency: String,
    @SerializedName("receiver")
    val receiver: String,
    @SerializedName("receiverIdNumber")
    val receiverIdNumber: String,
    @SerializedName("receiverRegistered")
    val receiverRegistered: Boolean?
)
