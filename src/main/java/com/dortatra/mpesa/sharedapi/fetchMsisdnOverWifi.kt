/*
 * Sends a Wi-Fi MSISDN lookup through the Msisdn service interface obtained from NetworkLayer.
 */
package com.dortatra.mpesa.sharedapi

import com.dortatra.mpesa.network.NetworkLayer
import com.dortatra.mpesa.sharedapi.models.msisdn.GetMsisdnOverWifiRequestBody
import com.dortatra.mpesa.sharedapi.models.msisdn.Msisdn
import java.net.URI

/**
 * The URI travels as its string form; headers and body pass through unchanged.
 */
suspend fun fetchMsisdnOverWifi(uri: URI, headers: Map<String, String>, body: GetMsisdnOverWifiRequestBody) =
    NetworkLayer.retrofitInstance(Msisdn::class.java).getMsisdnOverWifi(uri.toString(), headers, body)
