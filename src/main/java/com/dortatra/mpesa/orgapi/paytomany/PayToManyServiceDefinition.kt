/*
 * Declares two Retrofit suspend POST calls, verification and confirmation, each sending its body
 * object and returning the matching payload DTO inside a Response.
 */
package com.dortatra.mpesa.orgapi.paytomany

import com.dortatra.mpesa.orgapi.paytomany.requests.PayToManyConfirmationBody
import com.dortatra.mpesa.orgapi.paytomany.requests.PayToManyVerificationBody
import com.dortatra.mpesa.orgapi.paytomany.responses.PayToManyConfirmationPayloadDTO
import com.dortatra.mpesa.orgapi.paytomany.responses.PayToManyVerificationPayloadDTO

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * Definition of supported REST methods and their endpoints for PayToMany Feature.
 */
interface PayToManyServiceDefinition {

    @POST
    suspend fun payToManyVerification(
        @Url endpoint: String,
        @HeaderMap headers: Map<String, String>,
        @Body payload: PayToManyVerificationBody
    ): Response<PayToManyVerificationPayloadDTO>

    /**
     * Wrapping in Response lets callers check the status code and error body, since non-2xx
     * replies are returned rather than thrown.
     */
    @POST
    suspend fun payToManyConfirmation(
        @Url endpoint: String,
        @HeaderMap headers: Map<String, String>,
        @Body payload: PayToManyConfirmationBody
    ): Response<PayToManyConfirmationPayloadDTO>


}
