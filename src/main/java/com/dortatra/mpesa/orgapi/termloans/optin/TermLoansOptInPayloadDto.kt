/*
 * Gson model of the lender subscription answer, made of the outer answer, the result and its data.
 */
package com.dortatra.mpesa.orgapi.termloans.optin

import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO
import com.google.gson.annotations.SerializedName

/**
 * Answer of the subscription to a lender.
 */
class TermLoansOptInPayloadDto : GlobalResponseDTO() {

    @SerializedName("subscribeLenderResponse")
    var termLoansOptInResponse: TermLoansOptInDto? = null

    /** The subscription result. */
    class TermLoansOptInDto : BaseResponseDTO() {
        @SerializedName("data")
        var data: TermLoansOptInData? = null
    }

    class TermLoansOptInData {
        /**
         * Defaults to false, so an answer without "subscribed" reads as not subscribed. A null
         * data object must still be checked on its own.
         */
        @SerializedName("subscribed")
        var subscribed: Boolean = false

        override fun toString(): String =
            "TermLoansOptInData(subscribed=$subscribed)"
    }
}
