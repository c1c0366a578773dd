/*
 * Nested payload carried by the deposit verification body.
 */
package com.dortatra.mpesa.orgapi.businessdeposit

import com.google.gson.annotations.SerializedName

/**
 * JSON keys differ from the property names: agentNumber is sent as receiver, and the nullable
 * storeNumber as receiverOrg.
 */
class BusinessDepositPaymentVerification(
    @SerializedName("receiver") val agentNumber: String,
    @SerializedName("receiverOrg") val storeNumber: String?,
    @SerializedName("amount") val amount: String,
    @SerializedName("currency") val currency: String,
)
