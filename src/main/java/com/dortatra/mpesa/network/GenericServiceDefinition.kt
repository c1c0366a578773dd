/*
 * Declares Retrofit calls where the caller picks the method, URL, headers, query and body at run
 * time, so one interface serves every endpoint.
 */
package com.dortatra.mpesa.network

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * Requests to any gateway path, with the body sent as JSON and the answer returned raw; the
 * network layer reads it into the response type the caller expects.
 */
interface GenericServiceDefinition {
    /**
     * The Url argument replaces the base URL's path, and an absolute URL replaces it wholly. A
     * Response is returned for error codes too, so callers check isSuccessful and read errorBody.
     */
    @POST
    suspend fun post(
        @Url url: String,
        @HeaderMap headers: Map<String, String>,
        @QueryMap queries: Map<String, String>,
        @Body body: Any
    ): Response<ResponseBody>

    @PUT
    suspend fun put(
        @Url url: String,
        @HeaderMap headers: Map<String, String>,
        @QueryMap queries: Map<String, String>,
        @Body body: Any
    ): Response<ResponseBody>

    @GET
    suspend fun get(
        @Url url: String,
        @HeaderMap headers: Map<String, String>,
        @QueryMap queries: Map<String, String>
    ): Response<ResponseBody>

    @DELETE
    suspend fun delete(
        @Url url: String,
        @HeaderMap headers: Map<String, String>,
        @QueryMap queries: Map<String, String>
    ): Response<ResponseBody>

    /**
     * Retrofit's DELETE annotation allows no body, so this call uses HTTP with hasBody set.
     */
    @HTTP(method = "DELETE", hasBody = true)
    suspend fun deleteWithBody(
        @Url url: String,
        @HeaderMap headers: Map<String, String>,
        @QueryMap queries: Map<String, String>,
        @Body body: Any
    ): Response<ResponseBody>
}
