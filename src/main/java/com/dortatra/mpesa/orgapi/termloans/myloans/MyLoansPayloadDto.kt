/*
 * Gson model of the loan list answer. toLoans turns it into LoanDetails through
 * OutstandingLoanDto.toOutstandingLoan.
 */
package com.dortatra.mpesa.orgapi.termloans.myloans

import com.dortatra.mpesa.commons.model.termloans.LoanDetails
import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO
import com.dortatra.mpesa.orgapi.termloans.list.OutstandingLoanDto
import com.google.gson.annotations.SerializedName

/**
 * Answer of the request for the organisation's loans with one lender.
 */
class MyLoansPayloadDto : GlobalResponseDTO() {

    /**
     * The JSON key "loanListResponse" differs from the property name loansListResponse; Gson goes
     * by the key.
     */
    @SerializedName("loanListResponse")
    var loansListResponse: LoansListResponseDto? = null

    /** The loans result. */
    class LoansListResponseDto : BaseResponseDTO() {
        @SerializedName("data")
        var data: LoansLisDto? = null
    }

    /**
     * toLoans returns null when the result, the data or the list is missing, and an empty list
     * when the list is empty, so callers can tell the two cases apart.
     */
    class LoansLisDto {
        @SerializedName("loans")
        var loans: List<OutstandingLoanDto>? = null

        override fun toString(): String =
            "LoansLisDto(loans=$loans)"
    }

    /** The loans of the answer; none when it carries no list. */
    fun toLoans(): List<LoanDetails>? = loansListResponse?.data?.loans?.map { it.toOutstandingLoan() }
}
