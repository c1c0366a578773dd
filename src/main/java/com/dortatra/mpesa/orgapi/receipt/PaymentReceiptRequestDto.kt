/*
 * Request body that adds the operator, operator type, till short code and receipt details to the
 * token, msisdn and device type that GenericBody carries.
 */
package com.dortatra.mpesa.orgapi.receipt

import com.dortatra.mpesa.sharedapi.models.body.GenericBody
import com.google.gson.annotations.SerializedName

/** Body of the payment receipt request: the transaction and the account it was made on. */
class PaymentReceiptRequestDto(
    token: String,
    msisdn: String,
    deviceType: String,
    @SerializedName("operatorId")
    val operatorId: String,
    @SerializedName("operatorType")
    val operatorType: String,
    @SerializedName("shortCode")
    val shortCode: String,
    @SerializedName("paymentReceipt")
    val paymentReceipt: PaymentReceipt
) : GenericBody(token, msisdn, deviceType = deviceType) {

    /**
     * Nested under "paymentReceipt", so the transaction ID and account number travel as one JSON
     * object.
     */
    class PaymentReceipt(
        @SerializedName("transactionId")
        val transactionId: String,
        @SerializedName("accountNumber")
        val accountNumber: String
    )
}
