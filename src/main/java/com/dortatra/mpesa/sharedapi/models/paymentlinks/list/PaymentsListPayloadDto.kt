/*
 * Carries the server's answer with the store's payment links and payment requests, nested as
 * response, then data, then two lists of the same shape. Every field is nullable with a null
 * default, so a key absent from the JSON reads as null at any level. Callers therefore check each
 * step down the chain. The toString overrides print the whole tree.
 */
package com.dortatra.mpesa.sharedapi.models.paymentlinks.list

import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO
import com.google.gson.annotations.SerializedName

/**
 * Answer of the active and inactive payments requests: the payment links and the payment
 * requests of the store, each with its count.
 */
class PaymentsListPayloadDto : GlobalResponseDTO() {

    @SerializedName("paymentsListResponse")
    @JvmField
    var paymentsListDto: PaymentListResponseDto? = null

    /**
     * Prints the base response's own text first and then the nested response, in a JSON-like form,
     * while the inner classes print in the Kotlin data class style.
     */
    override fun toString(): String = "{${super.toString()}, \"paymentsListResponse\": $paymentsListDto}"

    class PaymentListResponseDto : BaseResponseDTO() {
        @SerializedName("data")
        @JvmField
        var data: PaymentsDataDto? = null

        override fun toString(): String = "PaymentListResponseDto(${super.toString()}, data=$data)"
    }

    /** The payment links and the payment requests, listed apart. */
    class PaymentsDataDto {
        @SerializedName("paymentLinks")
        @JvmField
        var paymentLinks: PaymentsListDto? = null

        @SerializedName("paymentRequests")
        @JvmField
        var paymentRequests: PaymentsListDto? = null

        override fun toString(): String = "PaymentsDataDto(paymentLinks=$paymentLinks, paymentRequests=$paymentRequests)"
    }

    /** One list of payments and how many there are. */
    class PaymentsListDto {
        /**
         * Read as sent rather than counted from the list; it is null when its key is absent,
         * whatever the list holds.
         */
        @SerializedName("count")
        @JvmField
        var count: Int? = null

        /**
         * The JSON key is "list", and this one property name serves for both payment links and
         * payment requests.
         */
        @SerializedName("list")
        @JvmField
        var paymentLinksList: List<PaymentDto>? = null

        override fun toString(): String = "PaymentsListDto(count=$count, list=$paymentLinksList)"
    }

    /** One payment link or request; [amount] and [date] come as text. */
    class PaymentDto {
        /**
         * Kept as text, so a caller doing sums parses it, for example "150.00" into 150.0, and
         * handles text that is not a number.
         */
        @SerializedName("amount")
        @JvmField
        var amount: String? = null

        @SerializedName("currency")
        @JvmField
        var currency: String? = null

        /**
         * Text in the server's format; nothing here parses it.
         */
        @SerializedName("date")
        @JvmField
        var date: String? = null

        @SerializedName("description")
        @JvmField
        var description: String? = null

        @SerializedName("externalId")
        @JvmField
        var externalId: String? = null

        @SerializedName("link")
        @JvmField
        var link: String? = null

        /**
         * Sender and receiver are nested objects, each null when its key is absent.
         */
        @SerializedName("receiver")
        @JvmField
        var receiver: PaymentReceiverDto? = null

        @SerializedName("sender")
        @JvmField
        var sender: PaymentSenderDto? = null

        @SerializedName("status")
        @JvmField
        var status: String? = null

        @SerializedName("transactionId")
        @JvmField
        var transactionId: String? = null

        override fun toString(): String =
            "PaymentDto(externalId=$externalId, link=$link, amount=$amount, currency=$currency, date=$date, " +
                "description=$description, status=$status, transactionId=$transactionId, sender=$sender, receiver=$receiver)"
    }

    /** The business that asks for the payment. */
    class PaymentSenderDto {
        @SerializedName("name")
        @JvmField
        var name: String? = null

        @SerializedName("shortCode")
        @JvmField
        var shortCode: String? = null

        @SerializedName("tillNumber")
        @JvmField
        var tillNumber: String? = null

        override fun toString(): String = "PaymentSenderDto(name=$name, shortCode=$shortCode, tillNumber=$tillNumber)"
    }

    /** The customer the payment is asked from. */
    class PaymentReceiverDto {
        @SerializedName("name")
        @JvmField
        var name: String? = null

        @SerializedName("msisdn")
        @JvmField
        var msisdn: String? = null

        @SerializedName("pictureUrl")
        @JvmField
        var pictureUrl: String? = null

        override fun toString(): String = "PaymentReceiverDto(name=$name, msisdn=$msisdn, pictureUrl=$pictureUrl)"
    }
}
