package com.dortatra.mpesa.sharedapi.models.fuel.dto

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO

class ListVehiclesResponseDto : GlobalResponseDTO() {
    /**
     * carListResponse and its data are both nullable, so check each before reading carList.
     */
    @SerializedName("carListResponse")
    var carListResponse: ListVehiclesResponseDataResponseDto? = null

    /**
     * equals and hashCode use only listVehiclesDetails, not inherited fields.
     */
    data class ListVehiclesResponseDataResponseDto(
        @SerializedName("data") @JvmField var listVehiclesDetails: ListVehiclesDetails? = null
    ) : BaseResponseDTO() {
        /** Same as [readBaseResponseField]: the reader of this response calls it for the fields that are not its own. */
        @Throws(java.io.IOException::class)
        fun readField(gson: com.google.gson.Gson, reader: com.google.gson.stream.JsonReader, fieldId: Int) = readBaseResponseField(gson, reader, fieldId)
    }

    data class ListVehiclesDetails(
        @SerializedName("carList") @JvmField var carList: List<VehicleDetails> = emptyList()
    )

    /**
     * A missing key keeps its default: "" for a String, null for nickname, 0 for id.
     */
    data class VehicleDetails(
        @SerializedName("id") @JvmField var id: Int = 0,
        @SerializedName("nickname") @JvmField var nickname: String? = null,
        @SerializedName("plateCode") @JvmField var plateCode: String = "",
        @SerializedName("plateRegion") @JvmField var plateRegion: String = "",
        @SerializedName("plateNumber") @JvmField var plateNumber: String = "",
        @SerializedName("fuelType") @JvmField var fuelType: String = ""
    )
}
