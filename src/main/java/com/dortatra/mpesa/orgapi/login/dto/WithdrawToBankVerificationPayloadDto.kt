/*
 * Reads the answer of a withdraw to bank verification through two nested levels that both default
 * to null. No mapper exists here, so callers read WithdrawToBankVerificationData's fields
 * directly.
 */
package com.dortatra.mpesa.orgapi.login.dto

import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO
import com.google.gson.annotations.SerializedName

/**
 * Answer of the withdraw to bank verification: the bank account, charges and the validation id.
 */
class WithdrawToBankVerificationPayloadDto : GlobalResponseDTO() {

    @SerializedName("withdrawToBankVerificationResponse")
    var withdrawToBankVerificationResponse: WithdrawToBankVerificationDto? = null

    /** The verification result. */
    class WithdrawToBankVerificationDto : BaseResponseDTO() {
        @SerializedName("data")
        var data: WithdrawToBankVerificationData? = null
    }

    class WithdrawToBankVerificationData {
        @SerializedName("validationId")
        @JvmField
        var validationId: String? = null

        @SerializedName("bankAccountNumber")
        @JvmField
        var bankAccountNumber: String? = null

        @SerializedName("bankInfo")
        @JvmField
        var bankInfo: String? = null

        @SerializedName("bankPhotoUrl")
        @JvmField
        var bankPhotoUrl: String? = null

        @SerializedName("charge")
        @JvmField
        var charge: String? = null

        @SerializedName("balance")
        @JvmField
        var balance: String? = null

        @SerializedName("currency")
        @JvmField
        var currency: String? = null

        /**
         * Holds free text from the server; no values for it are defined here.
         */
        @SerializedName("withdrawType")
        @JvmField
        var withdrawType: String? = null

        /**
         * Prints every field, the account number included.
         */
        override fun toString(): String =
            "WithdrawToBankVerificationData(validationId=$validationId, bankAccountNumber=$bankAccountNumber, bankInfo=$bankInfo, bankPhotoUrl=$bankPhotoUrl, charge=$charge, balance=$balance, currency=$currency, withdrawType=$withdrawType)"
    }
}
