/*
 * Declares suspending calls to add, edit and delete a vehicle, each returning Resource<T>. The
 * data parameter is a lambda with receiver, so inside it the response data DTO is this and its
 * fields are read directly.
 */
package com.dortatra.mpesa.orgapi.payfuel

import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.orgapi.payfuel.dto.DeleteVehiclePayloadDto
import com.dortatra.mpesa.orgapi.payfuel.dto.UpsertVehiclePayloadDto

interface IManageVehicleApi {
  /**
   * Adding takes no vehicleId, and nickName and plateCode may be null here.
   */
  suspend fun <T> addVehicle(
    entityId: String,
    serviceProviderId: String,
    nickName: String?,
    plateCode: String?,
    plateRegionId: String,
    plateNumber: String,
    fuelTypeId: String,
    isSubsidySelected: Boolean,
    data: (UpsertVehiclePayloadDto.VehicleUpsertResponseDataDto.() -> T),
  ): Resource<T>

  /**
   * Editing names the vehicle by an Int vehicleId and maps the same upsert response type as
   * addVehicle.
   */
  suspend fun <T> editVehicle(
    entityId: String,
    serviceProviderId: String,
    vehicleId: Int,
    nickName: String?,
    plateCode: String,
    plateRegionId: String,
    plateNumber: String,
    fuelTypeId: String,
    isSubsidySelected: Boolean,
    data: (UpsertVehiclePayloadDto.VehicleUpsertResponseDataDto.() -> T),
  ): Resource<T>

  suspend fun <T> deleteVehicle(
    entityId: String,
    serviceProviderId: String,
    vehicleId: Int,
    data: (DeleteVehiclePayloadDto.VehicleDeleteResponseDataDto.() -> T),
  ): Resource<T>
}
