/*
 * Converts a Gson-parsed list-lenders response into app-level LenderInfo objects. The outer
 * payload wraps a response DTO, whose data holds the lender list. Calling toAppObject walks from
 * data into each lender and converts it with toLenderInfo. A null at any level gives null, not an
 * empty list.
 */
package com.dortatra.mpesa.orgapi.termloans.list

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.commons.model.termloans.LenderInfo
import com.dortatra.mpesa.commons.model.termloans.LoanState
import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO

data class ListLendersPayloadDto(
    @SerializedName("listLendersResponse")
    var listLendersResponsePayload: ListLendersResponseDto? = null
) : GlobalResponseDTO() {
    data class ListLendersResponseDto(
        @SerializedName("data")
        var data: ListLendersDto? = null
    ) : BaseResponseDTO() {
        fun toAppObject(): List<LenderInfo>? = data?.toList()
    }

    data class ListLendersDto(
        @SerializedName("availableLenders")
        var lenders: List<LenderDto>? = null
    ) {
        /**
         * A missing lenders list returns null, while an empty one returns an empty list, so
         * callers can tell the two apart.
         */
        fun toList(): List<LenderInfo>? = lenders?.map { it.toLenderInfo() }
    }

    /**
     * Every constructor parameter has a default, so a lender missing from the JSON keeps id empty
     * and status OPT_OUT.
     */
    data class LenderDto(
        @SerializedName("id")
        var id: String = "",
        @SerializedName("name")
        var name: String? = null,
        @SerializedName("status")
        var status: LoanState=LoanState.OPT_OUT,
        @SerializedName("icon")
        var icon: String? = "",
        @SerializedName("creditInfo")
        var creditInfo: CreditInfoDto? = null,
        @SerializedName("outstandingLoan")
        var outstandingLoan: OutstandingLoanDto? = null
    ) {
        /**
         * A null name becomes an empty string. A null icon, outstanding loan or credit info stays
         * null.
         */
        fun toLenderInfo() = LenderInfo(
            id = id,
            name = name ?: "",
            icon = icon,
            outstandingLoan = outstandingLoan?.toOutstandingLoan(),
            status = status,
            creditInfo = creditInfo?.toCreditInfo()
        )
    }
}
