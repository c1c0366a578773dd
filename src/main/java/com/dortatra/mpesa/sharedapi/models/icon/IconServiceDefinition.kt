/*
 * Retrofit builds the icon-fetching call from this interface and returns the raw Response, so
 * callers read the status and body themselves.
 */
package com.dortatra.mpesa.sharedapi.models.icon

import com.dortatra.mpesa.sharedapi.models.icon.dto.IconResponseDto
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * IconService - Interface to perform icon API calls
 */
interface IconServiceDefinition {

    @GET
    suspend fun getIcon(
        @Url endpoint: String,
        @HeaderMap headers: Map<String, String>,
        @Query(value = "screenDimensions") screenDimensions: String? = null,
    ) : Response<IconResponseDto>
}
