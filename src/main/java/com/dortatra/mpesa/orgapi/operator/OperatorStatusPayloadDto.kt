/*
 * Reads the answer of the operator status request. Gson fills operatorStatusResponse and its data,
 * which carries one OperatorStatus value.
 */
package com.dortatra.mpesa.orgapi.operator

import com.dortatra.mpesa.commons.model.user.OperatorStatus
import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO
import com.google.gson.annotations.SerializedName

/**
 * Answer of the operator status request: the state of the operator on the server.
 */
class OperatorStatusPayloadDto : GlobalResponseDTO() {

    @SerializedName("operatorStatusResponse")
    var operatorStatusResponse: OperatorStatusResponseDto? = null

    /** The status result. */
    class OperatorStatusResponseDto : BaseResponseDTO() {
        @SerializedName("data")
        var data: OperatorStatusDto? = null
    }

    class OperatorStatusDto {
        /**
         * Starts as UNDEFINED, so an answer without a status key reads as UNDEFINED and not as
         * null.
         */
        @SerializedName("status")
        var status: OperatorStatus = OperatorStatus.UNDEFINED

        override fun toString(): String =
            "OperatorStatusDto(status=$status)"
    }
}
