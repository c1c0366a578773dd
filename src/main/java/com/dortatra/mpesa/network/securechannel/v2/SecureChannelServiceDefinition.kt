/*
 * Declares a Retrofit suspend call that posts the key-request body; returning Response lets
 * callers read status and headers, not only the decoded body.
 */
package com.dortatra.mpesa.network.securechannel.v2

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url

interface SecureChannelServiceDefinition {
    @POST
    suspend fun getServerPublicKey(
        @Url endpoint: String,
        @Body payload: GetGatewayPublicKeyRequestBody,
        @HeaderMap headers: Map<String, String>
    ): Response<GetServerPublicKeyResponseV2>
}
