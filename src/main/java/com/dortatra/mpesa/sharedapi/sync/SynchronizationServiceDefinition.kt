/*
 * Declares the Retrofit endpoints used for synchronization: fetching versions, uploading data and
 * retrieving data. Each call takes its full URL through @Url and its headers through @HeaderMap at
 * call time, so no path or header is fixed here. Every method is a suspend function returning
 * Retrofit's Response wrapper, which leaves checking the HTTP status and reading the body to the
 * caller.
 */
package com.dortatra.mpesa.sharedapi.sync

import com.dortatra.mpesa.sharedapi.sync.request.SynchronizationRetrieveDataRequest
import com.dortatra.mpesa.sharedapi.sync.request.SynchronizationUpdateDataRequestDto
import com.dortatra.mpesa.sharedapi.sync.request.SynchronizationVersionsRequest
import com.dortatra.mpesa.sharedapi.sync.response.SynchronizationRetrieveResponse
import com.dortatra.mpesa.sharedapi.sync.response.SynchronizationUpdateResponse
import com.dortatra.mpesa.sharedapi.sync.response.SynchronizationVersionsResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Url

internal interface SynchronizationServiceDefinition {

    @POST
    suspend fun getVersions(
        @Url executeUrl: String,
        @HeaderMap headersDto: Map<String, String>,
        @Body versionsRequest: SynchronizationVersionsRequest
    ): Response<SynchronizationVersionsResponse>

    /**
     * Unlike the other two calls, the upload uses HTTP PUT.
     */
    @PUT
    suspend fun putSynchronizeData(
        @Url executeUrl: String,
        @HeaderMap headersDto: Map<String, String>,
        @Body synchronizationUpdateDataRequestDto: SynchronizationUpdateDataRequestDto
    ): Response<SynchronizationUpdateResponse>

    @POST
    suspend fun getSynchronizeData(
        @Url executeUrl: String,
        @HeaderMap headersDto: Map<String, String>,
        @Body synchronizationRetrieveDataRequest: SynchronizationRetrieveDataRequest
    ): Response<SynchronizationRetrieveResponse>
}
