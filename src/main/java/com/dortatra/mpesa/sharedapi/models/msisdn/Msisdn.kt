/*
 * Declares Retrofit calls for looking up an MSISDN. Callers pass the full URL and the headers on
 * every call. Each suspend function returns the raw Response, so callers must check the HTTP
 * status themselves.
 */
package com.dortatra.mpesa.sharedapi.models.msisdn

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url

interface Msisdn {
    @GET
    suspend fun getMsisdn(@Url url: String, @HeaderMap headers: Map<String, String>): Response<GetMSISDNDTO>

    @POST
    suspend fun getMsisdnOverWifi(
        @Url url: String,
        @HeaderMap headers: Map<String, String>,
        @Body body: GetMsisdnOverWifiRequestBody
    ): Response<GetMsisdnOverWifiDTO>
}
