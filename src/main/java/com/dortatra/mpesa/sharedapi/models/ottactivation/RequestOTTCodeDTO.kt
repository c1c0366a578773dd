package com.dortatra.mpesa.sharedapi.models.ottactivation

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO

/**
 * Maps JSON nested as response.data.deviceId; other fields come from the inherited base response
 * classes.
 */
class RequestOTTCodeDTO (@SerializedName("response") @JvmField var deviceIdContentResponse: DeviceIdContentResponse = DeviceIdContentResponse()) : GlobalResponseDTO() {

    data class DeviceIdContentResponse(
        @SerializedName("data") @JvmField var deviceIdData: DeviceIdData = DeviceIdData()
    ): BaseResponseDTO() {
        data class DeviceIdData(
            @SerializedName("deviceId") @JvmField var deviceId: String = "")
    }

    /** Same as [readGlobalResponseField]: the reader of this response calls it for the fields that are not its own. */
    @Throws(java.io.IOException::class)
    fun readField(gson: com.google.gson.Gson, reader: com.google.gson.stream.JsonReader, fieldId: Int) = readGlobalResponseField(gson, reader, fieldId)
}
