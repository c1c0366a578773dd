/*
 * Retrofit definition of the two package POST requests: the URL is given per call through @Url,
 * headers come as one map, and each call returns the raw Response so an HTTP error status is
 * handed back rather than thrown.
 */
package com.dortatra.mpesa.orgapi.packages

import com.dortatra.mpesa.orgapi.packages.list.ListPackagesPayloadDto
import com.dortatra.mpesa.orgapi.packages.sell.SellPackageBody
import com.dortatra.mpesa.orgapi.packages.sell.SellPackageDto
import com.dortatra.mpesa.sharedapi.models.body.GenericBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url

internal interface PackagesDefinition {
    @POST
    suspend fun listPackages(
        @Url endpoint: String,
        @HeaderMap headers: Map<String, String>,
        @Body body: GenericBody,
    ): Response<ListPackagesPayloadDto>

    /**
     * Unlike listing, which sends a GenericBody, selling sends its own SellPackageBody.
     */
    @POST
    suspend fun sellPackage(
        @Url endpoint: String,
        @HeaderMap headers: Map<String, String>,
        @Body body: SellPackageBody,
    ): Response<SellPackageDto>
}
