package com.dortatra.mpesa.network.securechannel.common

import com.dortatra.mpesa.commons.Resource
import javax.crypto.spec.SecretKeySpec
import okhttp3.Request

/**
 * SecureChannelImplementation
 *
 * Interface for secure channel implementation
 */
interface SecureChannelImplementation {

    /**
     * Generating the client-side key pair
     *
     * @return [AppPublicKey] wrapper based on the implementation
     */
    fun generateAppPublicKey(): AppPublicKey

    /**
     * Get the shared secret between the client and the server
     *
     * @param publicKeyInfo
     * @param serverPublicKey
     *
     * @return [AppSecretKeySpec] wrapper
     */
    fun getSharedSecret(
        publicKeyInfo: AppPublicKey,
        serverPublicKey: ServerPublicKey
    ): AppSecretKeySpec?

    /**
     * Convert the payload string to byte array
     *
     * @param payload
     * @return the byte array
     */
    fun payloadToBytes(payload: String?): ByteArray

    /**
     * Generate an encrypted payload using the shared secret
     *
     * @param requestBody the body of the request
     * @param sharedSecret the shared secret between the two parties
     *
     * @return [EncryptionMaterial] which includes the payload data
     */
    fun generateEncryptedPayload(
        requestBody: String,
        sharedSecret: SecretKeySpec
    ): EncryptionMaterial

    /**
     * Create an encrypted request from the original request,
     *
     * @param request
     * @param requestId
     * @param contentType
     * @param encryptionMaterial
     *
     * @return [Request]
     */
    fun createEncryptedRequest(
        request: Request,
        requestId: String,
        contentType: String,
        encryptionMaterial: EncryptionMaterial
    ): Request

    /**
     * Obtain the requestId from the request and it will be used
     * to generate a new requestId. This parametres is ignored
     * in case of clear request handshake.
     *
     * @param request
     *
     * @return [String] requestId
     */
    fun getRequestId(request: Request): String?

    /**
     *
     * @param newRequestId
     * @param requestBody
     * @param encryptionMaterial
     *
     * @return [String] the hmac in base64
     */
    fun generateHmac(
        newRequestId: String,
        requestBody: String,
        encryptionMaterial: EncryptionMaterial
    ): String

    /**
     * Decrypt the response payload
     *
     * @param body encrypted body as bytes
     * @param encryptionMaterial [EncryptionMaterial] containing the IV and the shared secret
     *
     * @return decrypted payload in [String]
     */
    fun decryptPayload(
        body: ByteArray,
        encryptionMaterial: EncryptionMaterial
    ): String

    /**
     * Use this method to execute the Server Public Key request
     *
     * @param url the url used to obtain the server point
     * @param publicKeyInfo the client app public key
     * @param token the Authorization token

     * @return [Resource]
     */
    suspend fun getServerPublicKey(
        url: String,
        publicKeyInfo: AppPublicKey,
        token: String?,
        headers: Map<String, String>
    ): Resource<GetServerPublicKeyResponse>

}
