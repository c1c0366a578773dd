/*
 * Holds the fields read from a payment QR code, with open properties that subclasses can override,
 * and renders them as a log string with a readable name for the transaction code.
 */
package com.obsarix.qrCode

import java.math.BigDecimal

open class QrCodeData(
    open val transactionCode: String,

    open val primaryIdentifier: String,

    open val refNo: String? = null,

    val storeNumber: String? = null,

    open val amount: BigDecimal?,

    val operatorId: String? = null,

    val shortCode: String? = null,

    val qrVersion: String? = null,

    val consumerLabel: String? = null
) {
    override fun toString(): String {
        // Maps the code to an operation label, such as "03" to PAY_BILL. Matching is exact, so any
        // unlisted code, including a lowercase "pwm", gives INVALID.
        val transactionOperation = when (transactionCode) {
            "01" -> "BUY GOODS"
            "02" -> "WITHDRAW_AT_AGENT"
            "03" -> "PAY_BILL"
            "04" -> "SEND_MONEY_CODE"
            "05" -> "SEND_TO_BUSINESS_CODE"
            "PWM" -> "PAY_WITH_MPESA"
            "MA" -> "OPEN_MINI_APP"
            else -> "INVALID"
        }
        return "QrCodeData(" +
                "transactionCode='$transactionCode' " +
                "transactionOperation='$transactionOperation', " +
                "primaryIdentifier='$primaryIdentifier', " +
                "refNo=$refNo, " +
                "storeNumber=$storeNumber, " +
                "amount=$amount, " +
                "operatorId=$operatorId, " +
                "shortCode=$shortCode, " +
                "qrVersion=$qrVersion" +
                ")"
    }
}
