package com.dortatra.mpesa.network.securechannel.common

import com.dortatra.mpesa.network.dtos.GlobalResponseDTO

/**
 * GetServerPublicKeyResponse
 *
 * Holds the Server Public key
 *
 * @property serverPublicKey Base 64 Encoded JSON String that holds the [ServerPublicKey] object
 */

abstract class GetServerPublicKeyResponse : GlobalResponseDTO {
    /**
     * Gson skips transient fields by default, so this value comes only from the constructor or an
     * override.
     */
    @Transient
    // Base 64 encoded
    // encoded [ServerPublicKey] object
    open var serverPublicKey: String? = null
        protected set

    constructor(serverPublicKey: String?) : super() {
        this.serverPublicKey = serverPublicKey
    }

    constructor() : super()
}
