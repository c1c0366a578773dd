/*
 * Retrofit service whose suspend GET calls take a full endpoint URL and a header map from the
 * caller. Each call returns the raw Response, so the caller must check the status code and a
 * possibly null body itself.
 */
package com.dortatra.mpesa.sharedapi.models.application

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Url

interface ApplicationServiceDefinition {
    @GET
    suspend fun fetchAppSettingsVersions(@Url endpoint: String, @HeaderMap headers: Map<String, String>): Response<AppSettingsVersionsDTO>

    @GET
    suspend fun fetchPrivacyPolicy(@Url endpoint: String, @HeaderMap headers: Map<String, String>):
            Response<FetchPrivacyPolicyDTO>

    @GET
    suspend fun fetchTermsAndConditions(@Url endpoint: String, @HeaderMap headers: Map<String, String>):
            Response<FetchTermsAndConditionsDTO>

}
