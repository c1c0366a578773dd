/*
 * Retrofit call that POSTs a GenerateChatLinkBody to the given endpoint with headers from the
 * caller and returns the raw Response carrying a GenerateChatLinkPayloadDto.
 */
package com.dortatra.mpesa.orgapi.chat

import com.dortatra.mpesa.sharedapi.chat.uniquelink.GenerateChatLinkPayloadDto

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url

interface ChatServiceDefinition {

    @POST
    suspend fun generateChatLink(
        @Url endpoint: String,
        @HeaderMap headers: Map<String, String>,
        @Body payload: GenerateChatLinkBody
    ): Response<GenerateChatLinkPayloadDto>
}
