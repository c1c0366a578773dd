/*
 * Retrofit call that POSTs user credentials to the given endpoint with headers from the caller. An
 * HTTP error comes back as an unsuccessful Response rather than an exception.
 */
package com.dortatra.mpesa.orgapi.chat.authenticate

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url

interface ChatUserCredentialDefinition {

    @POST
    suspend fun authenticateUser(
        @Url endpoint: String,
        @HeaderMap headers: Map<String, String>,
        @Body body: ChatUserCredentialsRequestDTO
    ): Response<ChatUserCredentialResponseDTO>
}
