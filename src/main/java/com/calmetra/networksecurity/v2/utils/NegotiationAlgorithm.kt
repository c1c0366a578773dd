/*
 * Lists the two supported key negotiations with their fixed crypto parameters, so callers read the
 * properties instead of hard-coding algorithm names. Both constants derive a 256-bit (32-byte) AES
 * key and share one RSA transformation. They differ only in how the key pair is generated and how
 * the shared secret is agreed.
 */
package com.calmetra.networksecurity.v2.utils

/**
 * The key negotiation of the secure channel: elliptic-curve Diffie-Hellman or classic
 * Diffie-Hellman. Each carries the JCA names and sizes that SecureChannelV2 and
 * SecureChannelHelper use to generate the app's key pair, agree on the shared secret and derive the
 * AES key from it. Sent to the gateway by name when its public key is requested.
 *
 * @property keyPairAlgorithm the KeyPairGenerator algorithm of the app's key pair.
 * @property keySize the size in bits of the generated key pair.
 * @property keyAgreementAlgorithm the KeyAgreement algorithm that computes the shared secret.
 * @property keyFactoryAlgorithm the KeyFactory algorithm that rebuilds the server's public key.
 * @property outputKeySize the size in bits of the derived AES key.
 * @property cipherTransformation the Cipher transformation that encrypts the app's public key for
 * the server when the negotiation is not elliptic-curve.
 */
enum class NegotiationAlgorithm(
    val keyPairAlgorithm: String,
    val keySize: Int,
    val keyAgreementAlgorithm: String,
    val keyFactoryAlgorithm: String,
    val outputKeySize: Int,
    val cipherTransformation: String,
) {
    /**
     * A 256-bit EC key pair; the same "EC" name serves both key generation and rebuilding the
     * peer's public key.
     */
    ECDH("EC", 256, "ECDH", "EC", 256, "RSA/ECB/PKCS1Padding"),
    DH("DH", 2048, "DH", "DH", 256, "RSA/ECB/PKCS1Padding"),
}
