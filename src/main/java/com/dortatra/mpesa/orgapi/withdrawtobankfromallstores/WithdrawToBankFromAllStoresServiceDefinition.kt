/*
 * Retrofit contract that POSTs a WithdrawToBankFromAllStoresBody and returns the raw Response of
 * WithdrawToBankFromAllStoresPayloadDto for the caller to inspect.
 */
package com.dortatra.mpesa.orgapi.withdrawtobankfromallstores

import com.dortatra.mpesa.orgapi.withdrawtobankfromallstores.models.WithdrawToBankFromAllStoresBody
import com.dortatra.mpesa.orgapi.withdrawtobankfromallstores.models.WithdrawToBankFromAllStoresPayloadDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url

interface WithdrawToBankFromAllStoresServiceDefinition {
    @POST
    suspend fun withdrawToBankFromAllStoresRequest(
        @Url endpoint: String,
        @HeaderMap headers: Map<String, String?>,
        @Body payload: WithdrawToBankFromAllStoresBody
    ): Response<WithdrawToBankFromAllStoresPayloadDto>
}
