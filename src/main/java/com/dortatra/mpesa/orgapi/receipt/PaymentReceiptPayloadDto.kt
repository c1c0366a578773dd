/*
 * Gson model of the receipt answer, nested as answer, receipt result and receipt data. The
 * toString of the data prints only the length of the encoded PDF, so printing the whole answer
 * stays short.
 */
package com.dortatra.mpesa.orgapi.receipt

import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO
import com.google.gson.annotations.SerializedName

/**
 * Answer of the payment receipt request: the receipt of a transaction as an encoded PDF.
 */
class PaymentReceiptPayloadDto : GlobalResponseDTO() {

    @SerializedName("paymentReceiptResponse")
    var paymentReceiptResponse: PaymentReceiptResponse? = null

    /** The receipt result. */
    class PaymentReceiptResponse : BaseResponseDTO() {
        /**
         * Starts as an empty PaymentReceiptData, so an answer without "data" still leaves a data
         * object to read.
         */
        @SerializedName("data")
        var data: PaymentReceiptData = PaymentReceiptData()

        override fun toString(): String = "PaymentReceiptResponse(data=$data, status=$status)"
    }

    /** The receipt document, Base64 encoded. */
    class PaymentReceiptData {
        @SerializedName("pdfEncoded")
        var pdfEncoded: String = ""

        /**
         * Prints only the character count: a 4-character value prints as "pdfEncoded=4 chars".
         */
        override fun toString(): String = "PaymentReceiptData(pdfEncoded=${pdfEncoded.length} chars)"
    }
}
