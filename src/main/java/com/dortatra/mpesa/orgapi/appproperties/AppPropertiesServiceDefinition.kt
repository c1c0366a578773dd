/*
 * Retrofit contract that fetches app properties with a GET to a caller-supplied URL, sending
 * headers but no body.
 */
package com.dortatra.mpesa.orgapi.appproperties

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Url

internal interface AppPropertiesServiceDefinition {

    @GET
    suspend fun getAppProperties(
        @Url endpoint: String,
        @HeaderMap headers: Map<String, String>,
    ) : Response<GetAppPropertiesResponseDto>
}
