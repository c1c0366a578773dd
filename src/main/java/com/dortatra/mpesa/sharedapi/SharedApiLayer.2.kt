package com.dortatra.mpesa.sharedapi

import com.dortatra.mpesa.network.NetworkLayer
import com.dortatra.mpesa.sharedapi.models.ottactivation.OTTActivation
import com.dortatra.mpesa.sharedapi.models.ottactivation.RequestOTTCodeDTO
import com.dortatra.mpesa.sharedapi.models.ottactivation.RequestOTTCodeRequestBody
import java.net.URI
import retrofit2.Response

class SharedApiLayer {

    suspend fun requestOTTCode(
        uri: URI,
        headers: Map<String, String>,
        requestBody: RequestOTTCodeRequestBody,
    ): Response<RequestOTTCodeDTO> {
        val request: suspend () -> Response<RequestOTTCodeDTO> = {
            NetworkLayer
                .retrofitInstance(OTTActivation::class.java)
                .requestOTTCode(uri.toString(), headers, requestBody)
        }

        return request()
    }
}
