/*
 * Describes the JSON of the DSTV validation answer for Gson: the envelope, the operation result,
 * then the payment data with the subscriber and a balance flag. Amounts, fee and due date stay as
 * the server's text; nothing here parses them. Nested objects default to empty instances, so a
 * missing key yields defaults rather than null.
 */
package com.dortatra.mpesa.orgapi.transactions.dto

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO

/**
 * The answer to a DSTV payment validation (top-up, current package or package change):
 * [dstvValidationResponse] holds the operation result, whose data is the payment to confirm.
 */
class DstvValidationDto : GlobalResponseDTO() {

    @SerializedName("dstvValidationResponse")
    var dstvValidationResponse: DstvValidationResponse? = null

    override fun toString(): String = "DstvValidationDto(${super.toString()}, dstvValidationResponse=$dstvValidationResponse)"

    /** The operation result of the validation. */
    class DstvValidationResponse : BaseResponseDTO() {
        @SerializedName("data")
        var data: Data? = null

        override fun toString(): String = "DstvValidationResponse(${super.toString()}, data=$data)"
    }

    /** The payment to confirm: its ID, amount and fee, the subscriber, and the package paid for. */
    class Data {
        @SerializedName("validationId")
        var validationId: String? = null

        /**
         * Amount and fee are separate strings; any total has to be worked out by the caller.
         */
        @SerializedName("amount")
        var amount: String? = null

        @SerializedName("transactionFee")
        var transactionFee: String? = null

        /**
         * Reuses the subscriber model of the DSTV info answer; an absent key leaves an empty
         * instance, not null.
         */
        @SerializedName("customerDetails")
        var customerDetails: DstvInfoPayloadDto.CustomerDetails = DstvInfoPayloadDto.CustomerDetails()

        @SerializedName("balanceInfo")
        var balanceInfo: BalanceInfo = BalanceInfo()

        @SerializedName("packageName")
        var packageName: String? = null

        @SerializedName("dueDate")
        var dueDate: String? = null

        override fun toString(): String =
            "Data(validationId=$validationId, amount=$amount, transactionFee=$transactionFee, customerDetails=$customerDetails, " +
                "balanceInfo=$balanceInfo, packageName=$packageName, dueDate=$dueDate)"
    }

    /** Whether the organisation's balance covers the payment. */
    class BalanceInfo {
        /**
         * Defaults to false, so an answer without balance info reads as an insufficient balance.
         */
        @SerializedName("sufficientBalance")
        var sufficientBalance: Boolean = false

        override fun toString(): String = "BalanceInfo(sufficientBalance=$sufficientBalance)"
    }
}
