package com.dortatra.mpesa.orgapi.biashara

import com.dortatra.mpesa.orgapi.biashara.information.BiasharaInformationBody
import com.dortatra.mpesa.orgapi.biashara.information.BiasharaInformationPayloadDTO
import com.dortatra.mpesa.orgapi.biashara.optin.BiasharaOptInBody
import com.dortatra.mpesa.orgapi.biashara.optin.BiasharaOptInPayloadDTO
import com.dortatra.mpesa.orgapi.biashara.optout.BiasharaOptOutBody
import com.dortatra.mpesa.orgapi.biashara.optout.BiasharaOptOutPayloadDTO
import com.dortatra.mpesa.orgapi.biashara.statements.BiasharaTransactionsBody
import com.dortatra.mpesa.orgapi.biashara.statements.BiasharaTransactionsPayloadDTO
import com.dortatra.mpesa.orgapi.biashara.termsconditions.FetchBiasharaTermsAndConditionsDTO
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * An interface definition for Biashara API service calls
 */
interface BiasharaServiceDefinition {

    /**
     * Call function for fetching the Biashara information
     */
    @POST
    suspend fun information(
        @Url endpoint: String,
        @HeaderMap headers: Map<String, String>,
        @Body payload: BiasharaInformationBody
    ): Response<BiasharaInformationPayloadDTO>


    /**
     * Call function for fetching the Biashara terms & conditions
     */
    @GET
    suspend fun termsAndConditions(
        @Url endpoint: String,
        @HeaderMap headers: Map<String, String>
    ): Response<FetchBiasharaTermsAndConditionsDTO>

    /**
     * Call function for fetching the Biashara transaction history
     */
    @POST
    suspend fun transactions(
        @Url endpoint: String,
        @HeaderMap headers: Map<String, String>,
        @Body payload: BiasharaTransactionsBody
    ): Response<BiasharaTransactionsPayloadDTO>

    /**
     * Call function for opt in to Biashara
     */
    @POST
    suspend fun optIn(
        @Url endpoint: String,
        @HeaderMap headers: Map<String, String>,
        @Body payload: BiasharaOptInBody
    ): Response<BiasharaOptInPayloadDTO>

    /**
     * Call function for opt out of Biashara
     */
    @POST
    suspend fun optOut(
        @Url endpoint: String,
        @HeaderMap headers: Map<String, String>,
        @Body payload: BiasharaOptOutBody
    ): Response<BiasharaOptOutPayloadDTO>
}
