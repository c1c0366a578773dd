/*
 * Declares Retrofit calls for chat business profile lookup, registration, unregistration and
 * contact lookup. Each call POSTs a JSON body to a full endpoint with headers from the caller and
 * returns the raw Response.
 */
package com.dortatra.mpesa.orgapi.chat

import com.dortatra.mpesa.orgapi.chat.businessprofie.ChatBusinessProfileBody
import com.dortatra.mpesa.orgapi.chat.businessprofie.ChatBusinessProfileResponseDTO
import com.dortatra.mpesa.orgapi.chat.lookup.ChatLookupContactsRequestDTO
import com.dortatra.mpesa.orgapi.chat.lookup.ChatLookupContactsResponseDTO
import com.dortatra.mpesa.orgapi.chat.register.ChatBusinessRegisterBody
import com.dortatra.mpesa.orgapi.chat.register.ChatBusinessRegisterResponseDTO
import com.dortatra.mpesa.orgapi.chat.unregister.ChatBusinessUnregisterBody
import com.dortatra.mpesa.orgapi.chat.unregister.ChatBusinessUnregisterResponseDTO

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url

interface ChatDefinition {

    /**
     * Because the return type is Response, a non-2xx status does not throw, so callers check
     * isSuccessful and body(). Transport failures still throw from the suspend call.
     */
    @POST
    suspend fun getBusinessProfile(
        @Url endpoint: String,
        @HeaderMap headers: Map<String, String>,
        @Body body: ChatBusinessProfileBody
    ): Response<ChatBusinessProfileResponseDTO>

    @POST
    suspend fun registerBusiness(
        @Url endpoint: String,
        @HeaderMap headers: Map<String, String>,
        @Body body: ChatBusinessRegisterBody
    ): Response<ChatBusinessRegisterResponseDTO>

    /**
     * The headers map is added as given, and Retrofit rejects a null key or value in it.
     */
    @POST
    suspend fun unregisterBusiness(
        @Url endpoint: String,
        @HeaderMap headers: Map<String, String>,
        @Body body: ChatBusinessUnregisterBody
    ): Response<ChatBusinessUnregisterResponseDTO>

    /** Which of the given numbers, chat ids and short codes are chat users or businesses. */
    @POST
    suspend fun lookupContacts(
        @Url endpoint: String,
        @HeaderMap headers: Map<String, String>,
        @Body body: ChatLookupContactsRequestDTO
    ): Response<ChatLookupContactsResponseDTO>
}
