/*
 * A sealed hierarchy for per-request encryption material: callers create the concrete version
 * subclass, then assign payloadHmac on it, since no constructor takes it.
 */
package com.dortatra.mpesa.network.securechannel.common

import com.calmetra.networksecurity.v2.AesEncryptedPayloadV2
import javax.crypto.spec.SecretKeySpec

/**
 * What a request was encrypted with, kept by request id so that its response can be decrypted,
 * together with the HMAC of the encrypted payload sent in its header.
 */
sealed class EncryptionMaterial {
    /**
     * Stays empty until a caller assigns the HMAC.
     */
    var payloadHmac: String = ""

    /** Secure channel version 2: the AES payload and the shared secret it was made with. */
    class EncryptionMaterialV2(
        val encryptedPayload: AesEncryptedPayloadV2,
        val sharedSecret: SecretKeySpec
    ) : EncryptionMaterial()
}
