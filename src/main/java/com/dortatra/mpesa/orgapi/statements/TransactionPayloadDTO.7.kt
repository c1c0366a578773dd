package com.dortatra.mpesa.orgapi.statements

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO
import java.math.BigDecimal

class TransactionPayloadDTO : GlobalResponseDTO() {

    class TransactionResourceDTO : BaseResponseDTO() {
        // One statement entry as delivered by the API.
        data class TransactionParcelDTO(
            @SerializedName("transId") var transId: String?,
            @SerializedName("moneyIn") var moneyIn: BigDecimal?,
            @SerializedName("moneyOut") var moneyOut: BigDecimal?,
            @SerializedName("runningBalance") var runningBalance: BigDecimal?,
            @SerializedName("fundsType") var fundsType: String?
        )

    }
}
