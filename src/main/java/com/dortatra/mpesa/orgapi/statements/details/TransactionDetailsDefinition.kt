/*
 * Retrofit call that posts a TransactionDetailsBody to a caller-supplied URL with caller-supplied
 * headers.
 */
package com.dortatra.mpesa.orgapi.statements.details

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url

interface TransactionDetailsDefinition {
    /**
     * Unlike the statements calls, this Response is typed non-null.
     */
    @POST
    suspend fun transactionDetails(
        @Url endpoint: String,
        @HeaderMap headers: Map<String, String>,
        @Body body: TransactionDetailsBody,
    ): Response<TransactionDetailsPayloadDTO>
}
