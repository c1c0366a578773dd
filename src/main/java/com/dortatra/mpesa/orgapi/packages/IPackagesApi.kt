/*
 * Declares the suspending calls to list and sell packages; each takes a caller function that turns
 * the response data into T, which comes back wrapped in Resource<T>.
 */
package com.dortatra.mpesa.orgapi.packages

import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.orgapi.packages.list.ListPackagesPayloadDto
import com.dortatra.mpesa.orgapi.packages.sell.SellPackageDto

/** Calls for listing and selling packages. */
interface IPackagesApi {
  suspend fun <T> listPackages(
    transformation: (ListPackagesPayloadDto.ListBundlesResponseData) -> T,
  ): Resource<T>

  /**
   * Amount and identifiers are passed as plain strings, so any number formatting is left to the
   * caller.
   */
  suspend fun <T> sellPackage(
    sellerMsisdn: String,
    packageId: String,
    customerMsisdn: String,
    operatorId: String,
    operatorShortCode: String,
    transactionAmount: String,
    pin: Pair<String, String>,
    onSuccessTransform: (SellPackageDto.SellPackageResponseData) -> T,
  ): Resource<T>
}
