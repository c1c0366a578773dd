/*
 * Gson reads the validation of a fuel code down to the sale it stands for: the answer, then
 * "sellFuelCodeResponse", then "data". SellFuelApi.sellFuelWithCodePreValidation hands that data
 * to its caller, and the validationId, amount and currency found here are what the code
 * confirmation sends back.
 */
package com.dortatra.mpesa.orgapi.fuel.sell.code.prevalidation

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO

/**
 * The answer to the validation of a fuel code: [sellFuelCodeResponse] holds the operation result,
 * whose data is the sale the code stands for.
 */
class SellFuelWithCodePreValidationPayloadDto : GlobalResponseDTO() {

    @SerializedName("sellFuelCodeResponse")
    var sellFuelCodeResponse: SellFuelWithCodeResponse? = null

    override fun toString(): String =
        "SellFuelWithCodePreValidationPayloadDto(${super.toString()}, sellFuelCodeResponse=$sellFuelCodeResponse)"

    /** The operation result of the validation. */
    class SellFuelWithCodeResponse : BaseResponseDTO() {
        @SerializedName("data")
        var data: SellFuelWithCodeData? = null

        override fun toString(): String = "SellFuelWithCodeResponse(${super.toString()}, data=$data)"
    }

    /**
     * The sale a fuel code stands for: the car, who pays (a consumer in [customerInfo] or a
     * business in [businessInfo]), and the amount with its [fee].
     */
    class SellFuelWithCodeData {
        /**
         * Starts as an empty car, so an answer without "carInfo" still gives a car whose fields
         * are all null.
         */
        @SerializedName("carInfo")
        var carInfo: SellFuelWithCodeCarInfo = SellFuelWithCodeCarInfo()

        /**
         * Null when the answer has no "customerInfo" key; check both this and businessInfo to find
         * the payer.
         */
        @SerializedName("customerInfo")
        var customerInfo: CustomerInfo? = null

        @SerializedName("businessInfo")
        var businessInfo: BusinessInfo? = null

        /**
         * Empty, not null, when the key is absent, so callers test for an empty string.
         */
        @SerializedName("validationId")
        var validationId: String = ""

        @SerializedName("amount")
        var amount: String = ""

        @SerializedName("currency")
        var currency: String = ""

        /**
         * Unlike amount, this is null when absent, so a missing fee stays distinct from an empty
         * one.
         */
        @SerializedName("fee")
        var fee: String? = null

        override fun toString(): String =
            "SellFuelWithCodeData(carInfo=$carInfo, customerInfo=$customerInfo, businessInfo=$businessInfo, " +
                "validationId=$validationId, amount=$amount, currency=$currency, fee=$fee)"
    }

    /** The consumer who pays with the code. */
    class CustomerInfo {
        @SerializedName("name")
        var name: String? = null

        /**
         * Empty when absent, while name may be null.
         */
        @SerializedName("phoneNumber")
        var phoneNumber: String = ""

        override fun toString(): String = "CustomerInfo(name=$name, phoneNumber=$phoneNumber)"
    }

    /** The business that pays with the code. */
    class BusinessInfo {
        @SerializedName("name")
        var name: String? = null

        /**
         * shortCode and operatorId read as empty strings when absent, while name may be null.
         */
        @SerializedName("shortCode")
        var shortCode: String = ""

        @SerializedName("operatorId")
        var operatorId: String = ""

        override fun toString(): String = "BusinessInfo(name=$name, shortCode=$shortCode, operatorId=$operatorId)"
    }
}
