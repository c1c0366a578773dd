/*
 * Maps the automatic settlement status answer with Gson. AutomaticSettlementsApi reads
 * automaticSettlementStatus.data from it and returns a generic network error when either level is
 * null.
 */
package com.dortatra.mpesa.orgapi.automaticsettlements.dtos.status

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO
import com.dortatra.mpesa.orgapi.automaticsettlements.dtos.AutomaticSettlementStatusDataDto

/**
 * The answer to the automatic settlement status request: [automaticSettlementStatus] holds the
 * operation result, whose data is the current settlement (null when the operation failed).
 */
class AutomaticSettlementStatusResponseDto : GlobalResponseDTO() {

    @SerializedName("automaticSettlementStatusResponse")
    var automaticSettlementStatus: AutomaticSettlementStatusDto? = null

    /**
     * Both toString methods start with the parent's text from super.toString() and then add the
     * nested part, so a logged answer also shows the settlement.
     */
    override fun toString(): String =
        "AutomaticSettlementStatusResponseDto(${super.toString()}, automaticSettlementStatus=$automaticSettlementStatus)"

    /** The operation result and the current settlement. */
    class AutomaticSettlementStatusDto : BaseResponseDTO() {
        @SerializedName("data")
        var data: AutomaticSettlementStatusDataDto? = null

        override fun toString(): String = "AutomaticSettlementStatusDto(${super.toString()}, data=$data)"
    }
}
