/*
 * Retrofit service for customer KYC lookups. Every call POSTs a body to a caller-supplied full URL
 * with caller headers and returns the raw Response, so status checks and error bodies stay with
 * the caller.
 */
package com.dortatra.mpesa.sharedapi.models.customerkyc

import com.dortatra.mpesa.sharedapi.models.customerkyc.batch.BusinessKnowYourCustomerBatchBody
import com.dortatra.mpesa.sharedapi.models.customerkyc.batch.CustomerBatchKycDTO
import com.dortatra.mpesa.sharedapi.models.customerkyc.batch.KnowYourCustomerBatchBody
import com.dortatra.mpesa.sharedapi.models.customerkyc.details.CustomerDetailsDTO
import com.dortatra.mpesa.sharedapi.models.customerkyc.details.KnowYourCustomerDetailsBody
import com.dortatra.mpesa.sharedapi.models.customerkyc.info.CustomerKycDTO
import com.dortatra.mpesa.sharedapi.models.customerkyc.info.KnowYourCustomerBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface CustomerKyc {

    /**
     * Single-customer lookup, deserialized into CustomerKycDTO.
     */
    @POST
    suspend fun fetchCustomerInfo(
        @Url endpoint: String,
        @HeaderMap headers: Map<String, String>,
        @Body body: KnowYourCustomerBody
    ): Response<CustomerKycDTO>

    /**
     * Retrofit appends includeKyc to the given endpoint as a query parameter, for example
     * ?includeKyc=true, so one URL serves details with or without KYC data.
     */
    @POST
    suspend fun fetchCustomerDetails(
        @Url endpoint: String,
        @HeaderMap headers: Map<String, String>,
        @Body body: KnowYourCustomerDetailsBody,
        @Query("includeKyc") includeKyc: Boolean,
    ): Response<CustomerDetailsDTO>

    /**
     * Overloaded on body type: passing a BusinessKnowYourCustomerBatchBody selects this variant at
     * compile time.
     */
    @POST
    suspend fun fetchCustomerBatchInfo(
        @Url endpoint: String,
        @HeaderMap headers: Map<String, String>,
        @Body body: BusinessKnowYourCustomerBatchBody
    ): Response<CustomerBatchKycDTO>

    /**
     * Chosen when the body is a KnowYourCustomerBatchBody; it returns the same CustomerBatchKycDTO
     * as the other overload.
     */
    @POST
    suspend fun fetchCustomerBatchInfo(
        @Url endpoint: String,
        @HeaderMap headers: Map<String, String>,
        @Body body: KnowYourCustomerBatchBody
    ): Response<CustomerBatchKycDTO>
}
