/*
 * Holds the JSON answer to adding or editing an organisation car, filled by Gson through the
 * @SerializedName keys: the payload holds an operation result whose data holds the stored CarInfo.
 * Each toString includes the nested object's text, so logging the payload prints the whole chain
 * down to the car.
 */
package com.dortatra.mpesa.orgapi.payfuel.dto

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO
import com.dortatra.mpesa.sharedapi.buyfuel.CarInfo

/**
 * The answer to adding or editing a car of the organisation: [carUpsertResponse] holds the
 * operation result, whose data is the car as it is stored (with its ID).
 */
class UpsertVehiclePayloadDto : GlobalResponseDTO() {

    @SerializedName("carUpsertResponse")
    var carUpsertResponse: VehicleUpsertResponseDto? = null

    override fun toString(): String = "UpsertVehiclePayloadDto(${super.toString()}, carUpsertResponse=$carUpsertResponse)"

    /** The operation result of the upsert. */
    class VehicleUpsertResponseDto : BaseResponseDTO() {
        /**
         * Null when the key is absent.
         */
        @SerializedName("data")
        var data: VehicleUpsertResponseDataDto? = null

        override fun toString(): String = "VehicleUpsertResponseDto(${super.toString()}, data=$data)"
    }

    /** The stored car. */
    class VehicleUpsertResponseDataDto(
        @SerializedName("carInfo")
        val carInfo: CarInfo
    ) {
        override fun toString(): String = "VehicleUpsertResponseDataDto(carInfo=$carInfo)"
    }
}
