/*
 * Reads the lender answer with Gson and converts it into the app's LenderInfo model. toLenderInfo
 * walks the answer, the result and the data. ActiveLoanDto.toLoanDetails turns the text amounts
 * into numbers, and credit info is converted by CreditInfoDto's own toCreditInfo.
 */
package com.dortatra.mpesa.orgapi.termloans.lenderinfo

import com.dortatra.mpesa.commons.model.termloans.LenderInfo
import com.dortatra.mpesa.commons.model.termloans.LoanDetails
import com.dortatra.mpesa.commons.model.termloans.LoanOffer
import com.dortatra.mpesa.commons.model.termloans.LoanState
import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO
import com.dortatra.mpesa.orgapi.termloans.list.CreditInfoDto
import com.google.gson.annotations.SerializedName

/**
 * Answer of the request for one lender: its state for the organisation, credit, loans and offers.
 */
class LenderInfoPayloadDto : GlobalResponseDTO() {

    @SerializedName("lenderInfoResponse")
    var lenderInfoResponse: LenderInfoResponseDto? = null

    /** The lender result. */
    class LenderInfoResponseDto : BaseResponseDTO() {
        @SerializedName("data")
        var data: LenderInfoDto? = null
    }

    /**
     * The lender data. id and name default to empty strings and the rest to null, so absent lists
     * stay null rather than empty.
     */
    class LenderInfoDto {
        @SerializedName("id")
        var id: String = ""

        @SerializedName("name")
        var name: String = ""

        @SerializedName("icon")
        var icon: String? = null

        /**
         * Defaults to LoanState.OPT_OUT, so an answer without "status" reads as OPT_OUT.
         */
        @SerializedName("status")
        var status: LoanState = LoanState.OPT_OUT

        @SerializedName("hasMoreLoans")
        var hasMoreLoans: Boolean? = null

        @SerializedName("creditInfo")
        var creditInfo: CreditInfoDto? = null

        @SerializedName("activeLoans")
        var activeLoans: List<ActiveLoanDto>? = null

        @SerializedName("loanOffers")
        var loanOffers: List<LoanOffer>? = null

        override fun toString(): String =
            "LenderInfoDto(id=$id, name=$name, icon=$icon, status=$status, hasMoreLoans=$hasMoreLoans, creditInfo=$creditInfo, activeLoans=$activeLoans, loanOffers=$loanOffers)"
    }

    /** A loan taken and not paid back yet. Amounts are numbers in text form. */
    class ActiveLoanDto {
        @SerializedName("id")
        var id: String = ""

        @SerializedName("outstandingAmount")
        var outstandingAmount: String = ""

        @SerializedName("loanAmount")
        var loanAmount: String = ""

        @SerializedName("paidAmount")
        var paidAmount: String = ""

        @SerializedName("currency")
        var currency: String = ""

        @SerializedName("dueDate")
        var dueDate: String = ""

        /**
         * Each amount falls back to 0.0 when its text is not a number. "1500.50" gives 1500.5,
         * while "" or "1,500" gives 0.0, so a malformed amount shows as zero instead of failing.
         */
        fun toLoanDetails(): LoanDetails = LoanDetails(
            id = id,
            outstanding = outstandingAmount.toDoubleOrNull() ?: 0.0,
            loanAmount = loanAmount.toDoubleOrNull() ?: 0.0,
            paidAmount = paidAmount.toDoubleOrNull() ?: 0.0,
            currency = currency,
            dueDate = dueDate
        )

        /**
         * Prints only the ID, the outstanding amount and the currency.
         */
        override fun toString(): String = "ActiveLoanDto(id=$id, outstandingAmount=$outstandingAmount, currency=$currency)"
    }

    /** The lender of the answer, or null when it carries none. */
    fun toLenderInfo(): LenderInfo? = lenderInfoResponse?.data?.let {
        // Null lists stay null instead of becoming empty. activeLoans are converted one by one in
        // their order, and loanOffers pass through unchanged.
        LenderInfo(
            id = it.id,
            name = it.name,
            icon = it.icon,
            hasMoreLoans = it.hasMoreLoans,
            status = it.status,
            creditInfo = it.creditInfo?.toCreditInfo(),
            activeLoans = it.activeLoans?.map { loan -> loan.toLoanDetails() },
            loanOffers = it.loanOffers
        )
    }
}
