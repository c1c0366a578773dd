/*
 * Declares Retrofit calls that post a transaction query, put a category update and post an
 * aggregated statements query, each suspending and returning a Retrofit Response.
 */
package com.dortatra.mpesa.orgapi.statements

import com.dortatra.mpesa.orgapi.categories.UpdateCategoryBodyDto
import com.dortatra.mpesa.orgapi.categories.UpdateCategoryPayloadDto
import com.dortatra.mpesa.orgapi.statements.aggregatedstatements.AggregatedTransactionsDTO
import com.dortatra.mpesa.orgapi.statements.aggregatedstatements.body.AggregatedStatementsBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Url

interface StatementsServiceDefinition {
    /**
     * Both the Response and its body are typed nullable, so callers must handle null at each
     * level.
     */
    @POST
    suspend fun fetchStatements(
        @Url endpoint: String,
        @HeaderMap headers: Map<String, String>,
        @Body body: OrgTransactionBodyDto,
    ): Response<TransactionPayloadDTO?>?

    @PUT
    suspend fun updateCategory(
        @Url endpoint: String,
        @HeaderMap headers: Map<String, String>,
        @Body body: UpdateCategoryBodyDto,
    ): Response<UpdateCategoryPayloadDto?>?

    @POST
    suspend fun fetchAggregatedStatements(
        @Url endpoint: String,
        @HeaderMap headers: Map<String, String>,
        @Body payload: AggregatedStatementsBody,
    ): Response<AggregatedTransactionsDTO?>?

}
