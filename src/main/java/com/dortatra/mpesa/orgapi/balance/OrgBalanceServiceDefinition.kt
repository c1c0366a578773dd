/*
 * Retrofit endpoint that POSTs a balance request to a caller-given URL with per-call headers,
 * returning the raw Response so callers check status and body themselves.
 */
package com.dortatra.mpesa.orgapi.balance

import com.dortatra.mpesa.orgapi.balance.body.OrganizationBalanceBody
import com.dortatra.mpesa.orgapi.balance.dto.OrganizationBalancePayloadDTO
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url

interface OrgBalanceServiceDefinition {
    @POST
    suspend fun organizationBalance(
        @Url endpoint: String,
        @HeaderMap headers: Map<String, String>,
        @Body payload: OrganizationBalanceBody
    ): Response<OrganizationBalancePayloadDTO>
}
