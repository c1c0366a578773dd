/*
 * Request body of a loan repayment. GenericBody takes the token, an msisdn that may be null, and
 * the device type, and the PIN travels as a Pin object.
 */
package com.dortatra.mpesa.orgapi.termloans.pay

import com.dortatra.mpesa.sharedapi.models.body.GenericBody
import com.dortatra.mpesa.sharedapi.shared.Pin
import com.google.gson.annotations.SerializedName

/**
 * Body of a loan repayment: the loan statement paid, the amount, and the operator's PIN.
 */
class PayTermLoanBodyDto(
    token: String,
    msisdn: String?,
    deviceType: String,
    @SerializedName("shortCode")
    val shortCode: String,
    @SerializedName("operatorId")
    val operatorId: String,
    @SerializedName("pin")
    val pin: Pin,
    @SerializedName("payLoan")
    val payLoan: PayLoan
) : GenericBody(token, msisdn, deviceType = deviceType) {

    /**
     * The amount is sent as text, not as a number, together with its currency and the statement it
     * pays.
     */
    class PayLoan(
        @SerializedName("statementId")
        val statementId: String,
        @SerializedName("amount")
        val amount: String,
        @SerializedName("currency")
        val currency: String
    )
}
