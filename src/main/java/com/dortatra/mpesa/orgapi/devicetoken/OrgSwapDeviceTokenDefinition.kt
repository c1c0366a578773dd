/*
 * Retrofit contract that posts a SwapDeviceTokenBody and receives a SwapDeviceTokenPayloadDTO.
 */
package com.dortatra.mpesa.orgapi.devicetoken

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url

interface OrgSwapDeviceTokenDefinition {
    @POST
    suspend fun swapDeviceToken(
        @Url endpoint : String,
        @HeaderMap headers: Map<String,String>,
        @Body payload: SwapDeviceTokenBody
    ) : Response<SwapDeviceTokenPayloadDTO>
}
