/*
 * Carries the server's reply to a utility payment validation, nested as response, then data, then
 * balance info. Gson fills the annotated fields, and every text field is nullable and stays null
 * when its key is absent.
 */
package com.dortatra.mpesa.sharedapi.models.transactions.utilitypayments

import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO
import com.google.gson.annotations.SerializedName

/**
 * Answer of the utility payment validation: the bill the customer is about to pay (amount, charge,
 * customer name, bill month), the id of the validation the confirmation refers to, and whether the
 * balance covers it.
 */
class UtilityPaymentValidationResponseDto : GlobalResponseDTO() {

    @SerializedName("utilityPaymentValidationResponse")
    @JvmField
    var response: ResponseDto? = null

    override fun toString(): String = "{${super.toString()}, \"utilityPaymentValidationResponse\": $response}"

    class ResponseDto : BaseResponseDTO() {
        @SerializedName("data")
        @JvmField
        var data: DataDto? = null

        override fun toString(): String = "ResponseDto(${super.toString()}, data=$data)"
    }

    class DataDto {
        /**
         * Amounts come as text, like chargeAmount below, so a total such as "100" plus "5" can
         * only be reached after parsing both.
         */
        @SerializedName("amount")
        @JvmField
        var amount: String? = null

        @SerializedName("balanceInfo")
        @JvmField
        var balanceInfo: BalanceInfoDto? = null

        @SerializedName("billMonth")
        @JvmField
        var billMonth: String? = null

        @SerializedName("chargeAmount")
        @JvmField
        var chargeAmount: String? = null

        @SerializedName("currency")
        @JvmField
        var currency: String? = null

        @SerializedName("customerName")
        @JvmField
        var customerName: String? = null

        @SerializedName("orderId")
        @JvmField
        var orderId: String? = null

        /**
         * Null when the server leaves it out, so a caller that passes it on has to check it first.
         */
        @SerializedName("validationId")
        @JvmField
        var validationId: String? = null

        override fun toString(): String =
            "DataDto(amount=$amount, currency=$currency, chargeAmount=$chargeAmount, customerName=$customerName, " +
                "billMonth=$billMonth, orderId=$orderId, validationId=$validationId, balanceInfo=$balanceInfo)"
    }

    /** Whether the customer's balance covers the amount and the charge. */
    class BalanceInfoDto {
        /**
         * Primitive with a false default: when balanceInfo is present but this key is missing, the
         * balance reads as insufficient. When balanceInfo itself is absent, there is no object to
         * ask.
         */
        @SerializedName("sufficientBalance")
        @JvmField
        var sufficientBalance: Boolean = false

        override fun toString(): String = "BalanceInfoDto(sufficientBalance=$sufficientBalance)"
    }
}
