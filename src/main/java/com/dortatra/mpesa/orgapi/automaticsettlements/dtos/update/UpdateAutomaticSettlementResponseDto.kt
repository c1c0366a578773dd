/*
 * Maps the answer to an automatic settlement update with Gson. AutomaticSettlementsApi passes its
 * data to the caller's callback, or returns a generic network error when either level is null.
 */
package com.dortatra.mpesa.orgapi.automaticsettlements.dtos.update

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO
import com.dortatra.mpesa.orgapi.automaticsettlements.dtos.AutomaticSettlementStatusDataDto

/**
 * The answer to an update of the automatic settlement: [updateAutomaticSettlement] holds the
 * operation result, whose data is the settlement as it stands after the update.
 */
class UpdateAutomaticSettlementResponseDto : GlobalResponseDTO() {

    @SerializedName("updateAutomaticSettlementResponse")
    var updateAutomaticSettlement: UpdateAutomaticSettlementDto? = null

    override fun toString(): String =
        "UpdateAutomaticSettlementResponseDto(${super.toString()}, updateAutomaticSettlement=$updateAutomaticSettlement)"

    /** The operation result and the updated settlement. */
    class UpdateAutomaticSettlementDto : BaseResponseDTO() {
        @JvmField
        @SerializedName("data")
        var data: AutomaticSettlementStatusDataDto? = null

        override fun toString(): String = "UpdateAutomaticSettlementDto(${super.toString()}, data=$data)"
    }
}
