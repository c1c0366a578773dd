/*
 * A Retrofit service that POSTs a customer registration body to a URL and header set supplied on
 * each call.
 */
package com.dortatra.mpesa.orgapi.registercustomer

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url

interface RegisterCustomerServiceDefinition {
    @POST
    suspend fun registerCustomerRequest(
        @Url endpoint: String,
        @HeaderMap headers: Map<String, String>,
        @Body payload: RegisterCustomerBody
    ): Response<RegisterCustomerPayloadDto>
}
