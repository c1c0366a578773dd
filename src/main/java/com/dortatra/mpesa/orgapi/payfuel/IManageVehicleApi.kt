package com.dortatra.mpesa.orgapi.payfuel

import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.orgapi.payfuel.dto.DeleteVehiclePayloadDto
import com.dortatra.mpesa.orgapi.payfuel.dto.UpsertVehiclePayloadDto

interface IManageVehicleApi {
  /**
   * transformation runs with the response data as its receiver, so that data's members are reached
   * directly.
   */
  suspend fun <T> addVehicle(
    operatorId: String,
    shortCode: String,
    nickname: String,
    plateCode: String,
    plateRegion: String,
    plateNumber: String,
    fuelType: String,
    isSubsidySelected: Boolean,
    transformation: (UpsertVehiclePayloadDto.VehicleUpsertResponseDataDto.() -> T),
  ): Resource<T>

  /**
   * Shares its response type with addVehicle and differs only by needing the vehicleId of an
   * existing vehicle.
   */
  suspend fun <T> editVehicle(
    operatorId: String,
    shortCode: String,
    vehicleId: Int,
    nickname: String,
    plateCode: String,
    plateRegion: String,
    plateNumber: String,
    fuelType: String,
    isSubsidySelected: Boolean,
    transformation: (UpsertVehiclePayloadDto.VehicleUpsertResponseDataDto.() -> T),
  ): Resource<T>

  /**
   * vehicleId alone picks the vehicle to delete.
   */
  suspend fun <T> deleteVehicle(
    operatorId: String,
    shortCode: String,
    vehicleId: Int,
    transformation: (DeleteVehiclePayloadDto.VehicleDeleteResponseDataDto.() -> T),
  ): Resource<T>
}
