/*
 * Retrofit service with one POST call whose URL and headers the caller supplies each time; non-2xx
 * replies come back inside Response rather than being thrown.
 */
package com.dortatra.mpesa.orgapi.activateoperator

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url

interface ActivateOwnerOperator {

    @POST
    suspend fun activateOperator(
        @Url endpoint: String,
        @HeaderMap headers: Map<String, String>,
        @Body body: ActivateOperator
    ): Response<ActivateOwnerOperatorDto>

}
