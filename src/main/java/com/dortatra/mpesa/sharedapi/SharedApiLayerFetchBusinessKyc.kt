/*
 * Sends a BusinessKycBody through the BusinessKyc service from NetworkLayer, with the URI
 * converted to a string and the headers passed unchanged.
 */
package com.dortatra.mpesa.sharedapi

import com.dortatra.mpesa.network.NetworkLayer
import com.dortatra.mpesa.sharedapi.models.businesskyc.BusinessKyc
import com.dortatra.mpesa.sharedapi.models.businesskyc.BusinessKycBody
import java.net.URI

suspend fun SharedApiLayer.fetchBusinessKyc(
    uri: URI,
    headers: Map<String, String>,
    data: BusinessKycBody
) = NetworkLayer.retrofitInstance(BusinessKyc::class.java)
    .fetchBusinessKyc(uri.toString(), headers, data)
