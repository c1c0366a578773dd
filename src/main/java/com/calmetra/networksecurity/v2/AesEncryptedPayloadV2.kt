package com.calmetra.networksecurity.v2

/**
 * Holds an encrypted payload and its Initialization Vector.
 */
class AesEncryptedPayloadV2(
    val encryptedPayload: ByteArray,
    val iv: ByteArray,
)
