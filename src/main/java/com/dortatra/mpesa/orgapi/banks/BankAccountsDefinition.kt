package com.dortatra.mpesa.orgapi.banks

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * Interface definition for the bank accounts API call details
 */
interface BankAccountsDefinition {

    /**
     * Service function for fetching the bank accounts list
     */
    @POST
    suspend fun getBankAccountsList(@Url endpoint: String, @HeaderMap headers: Map<String, String>, @Body payload: BankAccountsBodyDto): Response<BankAccountsResponseDto>
}
