/*
 * Carries the JSON body posted to fetch the gateway public key; each @SerializedName fixes the
 * wire key, so renaming a Kotlin property leaves the JSON unchanged.
 */
package com.dortatra.mpesa.network.securechannel.v2

import com.google.gson.annotations.SerializedName
import com.calmetra.networksecurity.v2.utils.NegotiationAlgorithm

data class GetGatewayPublicKeyRequestBody(
    @SerializedName("appPublicKey")
    val appPublicKey: String,
    @SerializedName("deviceId")
    val deviceId: String,
    @SerializedName("algorithm")
    val algorithm: NegotiationAlgorithm,
    @SerializedName("version")
    val version: String,
    @SerializedName("kdfSalt")
    val kdfSalt: String,
    @SerializedName("deviceType")
    val deviceType: String
)
