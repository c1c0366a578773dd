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
        @SerializedName("data") var listVehiclesDetails: ListVehiclesDetails? = null
    ) : BaseResponseDTO()

    data class ListVehiclesDetails(
        @SerializedName("carList") var carList: List<VehicleDetails>
    )

    /**
     * Gson skips the constructor, so a missing key leaves a String null and id 0.
     */
    data class VehicleDetails(
        @SerializedName("id") var id: Int,
        @SerializedName("nickname") var nickname: String? = null,
        @SerializedName("plateCode") var plateCode: String,
        @SerializedName("plateRegion") var plateRegion: String,
        @SerializedName("plateNumber") var plateNumber: String,
        @SerializedName("fuelType") var fuelType: String
    )
}
