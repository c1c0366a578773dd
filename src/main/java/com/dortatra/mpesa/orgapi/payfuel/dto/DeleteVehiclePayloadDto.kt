/*
 * Holds the JSON answer to removing an organisation car, filled by Gson through the
 * @SerializedName keys: a payload holding an operation result whose data carries one success flag.
 */
package com.dortatra.mpesa.orgapi.payfuel.dto

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO

/**
 * The answer to the removal of a car of the organisation: [carDeleteResponse] holds the operation
 * result, whose data tells whether the car was removed.
 */
class DeleteVehiclePayloadDto : GlobalResponseDTO() {

    /**
     * Null when the key is absent.
     */
    @SerializedName("carDeleteResponse")
    var carDeleteResponse: VehicleDeleteResponseDto? = null

    override fun toString(): String = "DeleteVehiclePayloadDto(${super.toString()}, carDeleteResponse=$carDeleteResponse)"

    /** The operation result of the removal. */
    class VehicleDeleteResponseDto : BaseResponseDTO() {
        @SerializedName("data")
        var data: VehicleDeleteResponseDataDto? = null

        override fun toString(): String = "VehicleDeleteResponseDto(${super.toString()}, data=$data)"
    }

    /** Whether the car was removed. */
    class VehicleDeleteResponseDataDto {
        /**
         * Defaults to false, so a data object without this key reads as not removed.
         */
        @SerializedName("success")
        var success: Boolean = false

        override fun toString(): String = "VehicleDeleteResponseDataDto(success=$success)"
    }
}
