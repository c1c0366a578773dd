/*
 * Gson model of the pre-validation answer, made of the outer answer, the result and the fee data.
 */
package com.dortatra.mpesa.orgapi.termloans.requestprevalidation

import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO
import com.google.gson.annotations.SerializedName

/**
 * Answer of the loan pre-validation: the fee the requested loan costs.
 */
class RequestTermLoanPreValidationPayloadDto : GlobalResponseDTO() {

    @SerializedName("loanRequestPreValidationResponse")
    var loanRequestPreValidationResponse: LoanRequestPreValidationResponseDto? = null

    /** The pre-validation result. */
    class LoanRequestPreValidationResponseDto : BaseResponseDTO() {
        @SerializedName("data")
        var data: LoanRequestPreValidationData? = null
    }

    class LoanRequestPreValidationData {
        /**
         * Defaults to 0.0, so a missing fee and a zero fee look the same.
         */
        @SerializedName("fee")
        var fee: Double = 0.0

        /**
         * Unlike the fee, the currency stays null when it is absent.
         */
        @SerializedName("currency")
        var currency: String? = null

        override fun toString(): String =
            "LoanRequestPreValidationData(fee=$fee, currency=$currency)"
    }
}
