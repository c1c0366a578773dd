/*
 * Holds one page of the v2 payments listing, filled by Gson through the @SerializedName keys: the
 * payload holds an operation result whose data holds one mixed list of payment links and payment
 * requests. Every field is nullable and kept as text, including the amount and the date, so
 * callers must null-check and parse each one before use. Each entry names the business asking
 * (sender) and the customer asked (receiver). @JvmField on every field lets Java code read them as
 * plain fields without getters.
 */
package com.dortatra.mpesa.orgapi.payments.list

import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO
import com.google.gson.annotations.SerializedName

/**
 * Answer of the paginated (v2) active and inactive payments requests: one page of the payment
 * links and payment requests of the store, in a single list.
 */
class PaymentsListPayloadDtoV2 : GlobalResponseDTO() {

    @SerializedName("paymentsListResponse")
    @JvmField
    var paymentsListDto: PaymentsListDto? = null

    override fun toString(): String = "{${super.toString()}, \"paymentsListResponse\": $paymentsListDto}"

    /**
     * The operation result; its status is inherited from BaseResponseDTO.
     */
    class PaymentsListDto : BaseResponseDTO() {
        @SerializedName("data")
        @JvmField
        var data: PaymentsDataDto? = null

        override fun toString(): String = "PaymentsListDto(${super.toString()}, data=$data)"
    }

    /** One page of payments. */
    class PaymentsDataDto {
        /**
         * Null when the key is absent; an empty list is a page with no entries.
         */
        @SerializedName("payments")
        @JvmField
        var payments: List<PaymentDto>? = null

        override fun toString(): String = "PaymentsDataDto(payments=$payments)"
    }

    /** One payment link or request; [amount] and [date] come as text. */
    class PaymentDto {
        @SerializedName("amount")
        @JvmField
        var amount: String? = null

        @SerializedName("currency")
        @JvmField
        var currency: String? = null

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
         * Text tag for the entry's kind; this class fixes no set of values for it.
         */
        @SerializedName("paymentType")
        @JvmField
        var paymentType: String? = null

        @SerializedName("receiver")
        @JvmField
        var receiver: PaymentReceiverDto? = null

        @SerializedName("sender")
        @JvmField
        var sender: PaymentSenderDto? = null

        /**
         * The status is plain text, and no enum constrains it here.
         */
        @SerializedName("status")
        @JvmField
        var status: String? = null

        @SerializedName("transactionId")
        @JvmField
        var transactionId: String? = null

        /**
         * Lists the fields in a different order from their declarations, with the identifying
         * fields first.
         */
        override fun toString(): String =
            "PaymentDto(externalId=$externalId, link=$link, paymentType=$paymentType, amount=$amount, " +
                "currency=$currency, date=$date, description=$description, status=$status, " +
                "transactionId=$transactionId, sender=$sender, receiver=$receiver)"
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
