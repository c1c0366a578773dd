/*
 * Retrofit calls that post to a caller-given URL with caller-given headers; both parse into
 * ChatSearchBusinessResponseDTO.
 */
package com.dortatra.mpesa.orgapi.chat.searchbusiness

import com.dortatra.mpesa.orgapi.chat.getbusiness.ChatBusinessGetBody
import com.dortatra.mpesa.sharedapi.chat.searchbusiness.ChatSearchBusinessResponseDTO
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url

interface ChatSearchDefinition {
    /**
     * The body carries searchData plus optional paging values.
     */
    @POST
    suspend fun searchBusiness(
        @Url endpoint: String,
        @HeaderMap headers: Map<String, String>,
        @Body body: ChatBusinessSearchBody
    ): Response<ChatSearchBusinessResponseDTO>

    /**
     * Sends a ChatBusinessGetBody but reads back the same search response type.
     */
    @POST
    suspend fun getBusiness(
        @Url endpoint: String,
        @HeaderMap headers: Map<String, String>,
        @Body body: ChatBusinessGetBody
    ): Response<ChatSearchBusinessResponseDTO>
}
