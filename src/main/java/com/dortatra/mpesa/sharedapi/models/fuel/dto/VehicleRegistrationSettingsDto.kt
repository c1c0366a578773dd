/*
 * Gson maps the vehicle registration settings reply onto these nested classes: the outer object
 * reads the "carRegistrationSettingsResponse" key, whose "data" object carries plate codes, plate
 * regions, fuel types and subsidized plate codes.
 */
package com.dortatra.mpesa.sharedapi.models.fuel.dto

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO

data class VehicleRegistrationSettingsDto (
    @SerializedName("carRegistrationSettingsResponse")
    var vehicleRegistrationSettingsResponse: VehiclesRegistrationResponse? = null,
) : GlobalResponseDTO() {

    data class VehiclesRegistrationResponse(
        @SerializedName("data")
        var data: VehiclesRegistrationSettingsData? = null,
    ) : BaseResponseDTO()

    data class PlateRegionData(
        @SerializedName("id") @JvmField var id: String = "",
        @SerializedName("code") @JvmField var code: String = "",
        @SerializedName("name") @JvmField var name: String = ""
    )

    /**
     * Each list defaults to empty but stays nullable, since Gson writes a JSON null straight into
     * the field; fuelTypes is read from the singular key "fuelType".
     */
    data class VehiclesRegistrationSettingsData(
        @SerializedName("plateCodes")
        @JvmField var plateCodes: List<String>? = listOf(),

        @SerializedName("plateRegions")
        @JvmField var plateRegions: List<PlateRegionData>? = listOf(),

        @SerializedName("fuelType")
        @JvmField var fuelTypes: List<String>? = listOf(),

        @SerializedName("subsidizedPlateCodes")
        @JvmField var subsidizedPlateCodes: List<String>? = listOf(),
    )
}
