/*
 * Gson model of the lender unsubscription answer, made of the outer answer, the result and its
 * data.
 */
package com.dortatra.mpesa.orgapi.termloans.optout

import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO
import com.google.gson.annotations.SerializedName

/**
 * Answer of the unsubscription from a lender.
 */
class TermLoansOptOutPayloadDto : GlobalResponseDTO() {

    @SerializedName("unsubscribeLenderResponse")
    var termLoansOptOutResponse: TermLoansOptOutDto? = null

    /** The unsubscription result. */
    class TermLoansOptOutDto : BaseResponseDTO() {
        @SerializedName("data")
        var data: TermLoansOptOutData? = null
    }

    class TermLoansOptOutData {
        /**
         * Defaults to false, so an answer without "unsubscribed" reads as still subscribed. A null
         * data object must still be checked on its own.
         */
        @SerializedName("unsubscribed")
        var unsubscribed: Boolean = false

        override fun toString(): String =
            "TermLoansOptOutData(unsubscribed=$unsubscribed)"
    }
}
