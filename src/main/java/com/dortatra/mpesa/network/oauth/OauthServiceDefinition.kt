/*
 * Declares the Retrofit calls that fetch a client-credentials OAuth token: one by POST and one by
 * GET, each given a full endpoint URL and headers built by the caller.
 */
package com.dortatra.mpesa.network.oauth

import com.dortatra.mpesa.network.oauth.model.OauthTokenResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

internal interface OauthServiceDefinition {

    /**
     * grant_type defaults to client_credentials and goes in the query string for both calls, not
     * in a request body.
     */
    @POST
    suspend fun getAWSOAuthToken(
        @Url endpoint: String,
        @HeaderMap headers: Map<String, String>,
        @Query("grant_type") grantType: String = "client_credentials"
    ): Response<OauthTokenResponse>

    @GET
    suspend fun getApixOAuthToken(
        @Url endpoint: String,
        @HeaderMap headers: Map<String, String>,
        @Query("grant_type") grantType: String = "client_credentials"
    ): Response<OauthTokenResponse>
}
