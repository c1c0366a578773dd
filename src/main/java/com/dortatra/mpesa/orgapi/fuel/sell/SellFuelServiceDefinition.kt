/*
 * Declares the HTTP calls behind two fuel sale flows, one keyed by vehicle plate and one by fuel
 * code, each split into a pre-validation request and a confirmation request. Every method returns
 * the raw Retrofit Response, so an HTTP error status comes back as a value with a null body rather
 * than a thrown exception, and the caller must check it.
 */
package com.dortatra.mpesa.orgapi.fuel.sell

import com.dortatra.mpesa.orgapi.fuel.sell.code.confirmation.SellFuelWithCodeConfirmationBody
import com.dortatra.mpesa.orgapi.fuel.sell.code.confirmation.SellFuelWithCodeConfirmationPayloadDto
import com.dortatra.mpesa.orgapi.fuel.sell.code.prevalidation.SellFuelWithCodePreValidationBody
import com.dortatra.mpesa.orgapi.fuel.sell.code.prevalidation.SellFuelWithCodePreValidationPayloadDto
import com.dortatra.mpesa.orgapi.fuel.sell.confirmation.SellFuelConfirmationBody
import com.dortatra.mpesa.orgapi.fuel.sell.confirmation.SellFuelConfirmationPayloadDto
import com.dortatra.mpesa.orgapi.fuel.sell.prevalidation.SellFuelPreValidationBody
import com.dortatra.mpesa.orgapi.fuel.sell.prevalidation.SellFuelPreValidationPayloadDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * Retrofit service definition for the fuel sell endpoints. Each method is `@POST` against the
 * URL supplied via `@Url endpoint`, with a per-request `@HeaderMap` and a JSON body.
 */
internal interface SellFuelServiceDefinition {

    /**
     * First step of the plate flow, whose result the later confirmation builds on.
     */
    @POST
    suspend fun sellFuelPreValidationRequest(
        @Url endpoint: String,
        @HeaderMap headers: Map<String, String>,
        @Body payload: SellFuelPreValidationBody
    ): Response<SellFuelPreValidationPayloadDto>

    /**
     * Second step of the plate flow, sent after the pre-validation call.
     */
    @POST
    suspend fun sellFuelConfirmationRequest(
        @Url endpoint: String,
        @HeaderMap headers: Map<String, String>,
        @Body payload: SellFuelConfirmationBody
    ): Response<SellFuelConfirmationPayloadDto>

    /**
     * First step of the code flow, which mirrors the plate flow with its own body and payload
     * types.
     */
    @POST
    suspend fun sellFuelWithCodePreValidationRequest(
        @Url endpoint: String,
        @HeaderMap headers: Map<String, String>,
        @Body payload: SellFuelWithCodePreValidationBody
    ): Response<SellFuelWithCodePreValidationPayloadDto>

    /**
     * The annotations fix no path, so the caller supplies the endpoint on every call.
     */
    @POST
    suspend fun sellFuelWithCodeConfirmationRequest(
        @Url endpoint: String,
        @HeaderMap headers: Map<String, String>,
        @Body payload: SellFuelWithCodeConfirmationBody
    ): Response<SellFuelWithCodeConfirmationPayloadDto>
}
