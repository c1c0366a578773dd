/*
 * Declares the Retrofit contract for utility bill payments, with a generic set of calls and a
 * parallel set for DSTV. Each suspend method posts its body to the caller-supplied endpoint with
 * the caller's headers. It returns a retrofit2.Response, so error statuses do not throw and must
 * be checked by the caller.
 */
package com.dortatra.mpesa.orgapi.transactions

import com.dortatra.mpesa.orgapi.transactions.body.PayUtilityConfirmationBody
import com.dortatra.mpesa.orgapi.transactions.body.PayUtilityPackagesBody
import com.dortatra.mpesa.orgapi.transactions.body.UtilityPaymentValidationBodyDto
import com.dortatra.mpesa.orgapi.transactions.dto.DstvConfirmationBodyDto
import com.dortatra.mpesa.orgapi.transactions.dto.DstvInfoBodyDto
import com.dortatra.mpesa.orgapi.transactions.dto.DstvInfoPayloadDto
import com.dortatra.mpesa.orgapi.transactions.dto.DstvPackagesBodyDto
import com.dortatra.mpesa.orgapi.transactions.dto.DstvPackagesPayloadDto
import com.dortatra.mpesa.orgapi.transactions.dto.DstvValidationDto
import com.dortatra.mpesa.orgapi.transactions.dto.PayUtilitiesConfirmationPayloadDto
import com.dortatra.mpesa.orgapi.transactions.dto.PayUtilitiesPackagesPayloadDto
import com.dortatra.mpesa.sharedapi.models.transactions.utilitypayments.UtilityPaymentValidationResponseDto

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url

interface UtilityPaymentServiceDefinition {
    /**
     * Shares PayUtilitiesConfirmationPayloadDto with dstvConfirmation, so one handler can read
     * both confirmation replies even though their request bodies differ.
     */
    @POST
    suspend fun confirmation(
        @Url endpoint: String,
        @HeaderMap headers: Map<String, String>,
        @Body payload: PayUtilityConfirmationBody
    ): Response<PayUtilitiesConfirmationPayloadDto>

    @POST
    suspend fun dstvConfirmation(
        @Url endpoint: String,
        @HeaderMap headers: Map<String, String>,
        @Body payload: DstvConfirmationBodyDto
    ): Response<PayUtilitiesConfirmationPayloadDto>

    /**
     * Takes the same UtilityPaymentValidationBodyDto as validation, so one request object can feed
     * either call; the method chosen fixes whether the reply is parsed as DstvValidationDto or the
     * shared validation type.
     */
    @POST
    suspend fun dstvValidation(
        @Url endpoint: String,
        @HeaderMap headers: Map<String, String>,
        @Body payload: UtilityPaymentValidationBodyDto
    ): Response<DstvValidationDto>

    @POST
    suspend fun getDstvInfo(
        @Url endpoint: String,
        @HeaderMap headers: Map<String, String>,
        @Body payload: DstvInfoBodyDto
    ): Response<DstvInfoPayloadDto>

    @POST
    suspend fun getDstvPackages(
        @Url endpoint: String,
        @HeaderMap headers: Map<String, String>,
        @Body payload: DstvPackagesBodyDto
    ): Response<DstvPackagesPayloadDto>

    @POST
    suspend fun getPackages(
        @Url endpoint: String,
        @HeaderMap headers: Map<String, String>,
        @Body payload: PayUtilityPackagesBody
    ): Response<PayUtilitiesPackagesPayloadDto>

    /**
     * Its response type comes from the sharedapi models package rather than this module's dto
     * package.
     */
    @POST
    suspend fun validation(
        @Url endpoint: String,
        @HeaderMap headers: Map<String, String>,
        @Body payload: UtilityPaymentValidationBodyDto
    ): Response<UtilityPaymentValidationResponseDto>
}
