/*
 * Models the server's public key reply together with its signature, passing the key up to the
 * shared response base class.
 */
package com.dortatra.mpesa.network.securechannel.v2

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.network.securechannel.common.GetServerPublicKeyResponse

data class GetServerPublicKeyResponseV2(
        @SerializedName("serverPublicKey")
        override var serverPublicKey: String?,
        @SerializedName("serverPublicKeySignature")
        @JvmField var serverPublicKeySignature: String
) : GetServerPublicKeyResponse(serverPublicKey = serverPublicKey) {
        /**
         * No-argument constructor sets both fields to empty strings.
         */
        constructor() : this("", "")
}
