/*
 * Gson reads the answer to the emailed statements request: its "statementsRequestExportResponse"
 * key fills requestStatementsByEmailResponse, whose "data" holds the requested flag.
 */
package com.dortatra.mpesa.orgapi.export.email

import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO
import com.google.gson.annotations.SerializedName

/**
 * Answer of the request to send the statements by email.
 */
class RequestStatementsByEmailPayloadDto : GlobalResponseDTO() {

    /**
     * The Kotlin name differs from the JSON key; this stays null when the key is absent.
     */
    @SerializedName("statementsRequestExportResponse")
    var requestStatementsByEmailResponse: RequestStatementsByEmailResponseDto? = null

    /** The request result. */
    class RequestStatementsByEmailResponseDto : BaseResponseDTO() {
        @SerializedName("data")
        var data: RequestStatementsByEmailData? = null
    }

    class RequestStatementsByEmailData {
        /**
         * Defaults to false, so data without a "requested" key reads as not requested.
         */
        @SerializedName("requested")
        var requested: Boolean = false

        override fun toString(): String =
            "RequestStatementsByEmailData(requested=$requested)"
    }
}
