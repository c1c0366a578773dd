package com.dortatra.mpesa.sharedapi.models.ottactivation

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO

/**
 * Maps JSON nested as response.data.deviceId; other fields come from the inherited base response
 * classes.
 */
class RequestOTTCodeDTO (@SerializedName("response") val deviceIdContentResponse: DeviceIdContentResponse) : GlobalResponseDTO() {

    data class DeviceIdContentResponse(
        @SerializedName("data") val deviceIdData: DeviceIdData
    ): BaseResponseDTO() {
        data class DeviceIdData(
            @SerializedName("deviceId") val deviceId: String = "")
    }
}
