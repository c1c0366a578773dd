/*
 * Retrofit call posting a push-token removal body and returning the typed HTTP response.
 */
package com.dortatra.mpesa.orgapi.chat.removepushtoken

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url

interface ChatRemovePushTokenDefinition {
    @POST
    suspend fun removePushToken(
        @Url endpoint: String,
        @HeaderMap headers: Map<String, String>,
        @Body body: ChatRemovePushTokenBody
    ): Response<ChatRemovePushTokenResponseDTO>
}
