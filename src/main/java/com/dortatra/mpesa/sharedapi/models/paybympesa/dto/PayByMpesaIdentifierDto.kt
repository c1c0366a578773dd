package com.dortatra.mpesa.sharedapi.models.paybympesa.dto

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO
import com.dortatra.mpesa.sharedapi.models.paybympesa.PayByMpesaIdentifierType

/**
 * Both nesting levels are nullable, so reach the type through payByMpesaResponse, then data.
 */
class PayByMpesaIdentifierDto(

    @SerializedName("payByMpesaResponse")
    var payByMpesaIdentifierContent: PayByMpesaIdentifierResponse? = null

) : GlobalResponseDTO(){


    data class PayByMpesaIdentifierResponse(

        @SerializedName("data")
        var data: PayByMpesaIdentifierData? = null

    ) : BaseResponseDTO() {

        /**
         * A missing identifierType keeps UNKNOWN, because an all-defaulted parameter list gives a
         * no-arg constructor.
         */
        data class PayByMpesaIdentifierData(

            @SerializedName("identifierType")
            var identifierType: PayByMpesaIdentifierType = PayByMpesaIdentifierType.UNKNOWN

        )
    }
}
