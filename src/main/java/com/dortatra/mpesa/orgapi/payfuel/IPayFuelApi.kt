/*
 * Declares the suspending call that requests a fuel code; the caller's transformation maps the
 * response data into T, which is returned inside Resource<T>.
 */
package com.dortatra.mpesa.orgapi.payfuel

import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.sharedapi.buyfuel.PayFuelGenerateCodeResponseDto

/** Calls for the pay-fuel flow. */
interface IPayFuelApi {
  /**
   * plateRegion is the only nullable argument.
   */
  suspend fun <T> generateFuelCode(
    operatorId: String,
    shortCode: String,
    amount: String,
    currency: String,
    carId: String,
    plateCode: String,
    plateRegion: String?,
    plateNumber: String,
    fuelType: String,
    subsidized: Boolean,
    isUnregistered: Boolean,
    pin: Pair<String, String>,
    transformation: (PayFuelGenerateCodeResponseDto.FuelCodeResponseDataDto) -> T,
  ): Resource<T>
}
