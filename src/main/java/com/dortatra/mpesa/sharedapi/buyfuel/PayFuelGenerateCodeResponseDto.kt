/*
 * Gson shape of the fuel code response, where the code sits at generateFuelCodeResponse.data.code,
 * with GlobalResponseDTO at the top and BaseResponseDTO at the inner level adding their shared
 * fields.
 */
package com.dortatra.mpesa.sharedapi.buyfuel

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO

class PayFuelGenerateCodeResponseDto(
    @SerializedName("generateFuelCodeResponse")
    @JvmField var fuelCodeResponse: FuelCodeResponseDto? = null
) : GlobalResponseDTO() {

    data class FuelCodeResponseDto(
        @SerializedName("data")
        val data: FuelCodeResponseDataDto? = null
    ) : BaseResponseDTO()

    /**
     * code is "" when the field is absent.
     */
    data class FuelCodeResponseDataDto(
        @SerializedName("code")
        @JvmField var code: String = ""
    )
}
