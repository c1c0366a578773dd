/*
 * Retrofit calls that request and validate OTP codes, each POSTing its body to a URL and headers
 * the caller passes in.
 */
package com.dortatra.mpesa.sharedapi.models.otp

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url

interface OTPValidation {

    /**
     * Non-2xx replies come back inside Response rather than being thrown.
     */
    @POST
    suspend fun requestOTPCode(
        @Url endpoint: String,
        @HeaderMap headers: Map<String, String>,
        @Body body: RequestOTPCodeRequestBody
    ): Response<RequestOTPCodeDTO>

    @POST
    suspend fun validateOTPCode(
        @Url endpoint: String,
        @HeaderMap headers: Map<String, String>,
        @Body body: ValidateOTPCodeRequestBody
    ): Response<ValidateOTPCodeDTO>
}
