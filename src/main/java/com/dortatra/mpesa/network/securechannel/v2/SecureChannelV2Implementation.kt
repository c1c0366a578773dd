/*
 * Runs the app side of a version-2 secure channel over OkHttp. An ECDH key pair is generated, its
 * public half is encrypted with a bundled certificate, and it is sent to a negotiation endpoint
 * with a random salt. The server's reply is checked against a signature before an AES shared
 * secret and an HMAC key are derived into instance fields. Per request, the body is encrypted, an
 * HMAC is computed over the encrypted data and request id, and the request is rebuilt with extra
 * headers and an encrypted body; response bodies are decrypted later with the same material.
 * Callers are expected to go through generateAppPublicKey, getServerPublicKey and getSharedSecret
 * before the per-request methods, because generateHmac reads the hmacKey field that
 * getSharedSecret sets.
 */
package com.dortatra.mpesa.network.securechannel.v2

import android.content.Context
import com.google.gson.Gson
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.security.EncryptionUtils
import com.dortatra.mpesa.commons.settings.SecureChannelContentType
import com.dortatra.mpesa.commons.utils.safeResume
import com.dortatra.mpesa.network.NetworkLayer
import com.dortatra.mpesa.network.header.HeaderManager
import com.dortatra.mpesa.network.securechannel.SecureChannelSession
import com.dortatra.mpesa.network.securechannel.common.AppPublicKey
import com.dortatra.mpesa.network.securechannel.common.AppSecretKeySpec
import com.dortatra.mpesa.network.securechannel.common.EncryptionMaterial
import com.dortatra.mpesa.network.securechannel.common.GetServerPublicKeyResponse
import com.dortatra.mpesa.network.securechannel.common.SecureChannelImplementation
import com.dortatra.mpesa.network.securechannel.common.ServerPublicKey
import com.calmetra.networksecurity.utils.EncodingUtils
import com.calmetra.networksecurity.utils.SecureChannelHelper
import com.calmetra.networksecurity.v2.AesEncryptedPayloadV2
import com.calmetra.networksecurity.v2.SecureChannelV2
import com.calmetra.networksecurity.v2.utils.NegotiationAlgorithm
import com.calmetra.networksecurity.v2.utils.NegotiationCertificateUtils
import java.lang.reflect.Method
import java.security.PublicKey
import java.security.Signature
import java.security.spec.AlgorithmParameterSpec
import java.util.UUID
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody
import protection.CipherState
import protection.DecoderCursor
import protection.MethodRegistry

/**
 * Combines three inputs: context for the certificate lookups, the session that supplies
 * certificate version and name, token waiting and the extra-header flag, and deviceType, which
 * goes both into the negotiation body and into parsing the server key.
 */
internal class SecureChannelV2Implementation(
    val context: Context,
    private val secureChannelSession: SecureChannelSession,
    private val deviceType: String
) : SecureChannelImplementation {

    /**
     * Assigned only in getSharedSecret; it stays null until a negotiation has run.
     */
    private var sharedSecretKey: SecretKeySpec? = null
    /**
     * Derived from sharedSecretKey and the salt in getSharedSecret, then read by generateHmac, so
     * an HMAC computed before negotiation receives a null key.
     */
    private var hmacKey: SecretKeySpec? = null


    /**
     * Creates a fresh ECDH key pair on every call. If generation yields null, an empty byte array
     * is base64-encoded instead. The private key stays in the returned AppPublicKey for
     * getSharedSecret, and a null encryption result becomes an empty string.
     */
    override fun generateAppPublicKey(): AppPublicKey {
        val keyPair = SecureChannelV2.generateRandomKeyPair(NegotiationAlgorithm.ECDH)
        val appPublicKeyBase64 = EncodingUtils.byteArrayToBase64(keyPair?.public?.encoded ?: byteArrayOf())
        val encryptedAppPublicKey = SecureChannelV2.encryptAppPublicKey(
            appPublicKeyBase64,
            NegotiationAlgorithm.ECDH,
            secureChannelSession.secureChannelCertificateVersion,
            context,
            secureChannelSession.secureChannelCertificateName

        )

        return AppPublicKey(
            keyPair = keyPair,
            appPublicKey = encryptedAppPublicKey.orEmpty()
        )
    }

    override suspend fun getServerPublicKey(
        url: String,
        publicKeyInfo: AppPublicKey,
        token: String?,
        headers: Map<String, String>
    ): Resource<GetServerPublicKeyResponse> {
        // The salt is written onto the caller's object before sending, so the same AppPublicKey
        // must later reach getSharedSecret for the HMAC key to use the salt the server received.
        publicKeyInfo.kdfSalt = UUID.randomUUID().toString()
        return NetworkLayer.NetworkExecutor<GetServerPublicKeyResponseV2>().httpSpecification({

            val service = NetworkLayer.retrofitInstance(SecureChannelServiceDefinition::class.java)
            // A null token is sent as an empty string; the encrypted app key, algorithm,
            // certificate version, salt and device type complete the body.
            val requestBody = GetGatewayPublicKeyRequestBody(
                publicKeyInfo.appPublicKey,
                token.orEmpty(),
                NegotiationAlgorithm.ECDH,
                secureChannelSession.secureChannelCertificateVersion,
                publicKeyInfo.kdfSalt,
                deviceType
            )

            service.getServerPublicKey(
                url,
                requestBody,
                headers
            )

        }).analyticsName("secure_channel_negotiation_request")
            .run(true)

    }

    /**
     * Returns null when the server key's signature does not verify or when anything in the
     * verification block throws. Otherwise it derives both keys and returns them together.
     */
    override fun getSharedSecret(
        publicKeyInfo: AppPublicKey,
        serverPublicKey: ServerPublicKey
    ): AppSecretKeySpec? {
        // Parses the server's key string into a PublicKey for the ECDH algorithm; the result may
        // be null.
        val pk = SecureChannelV2.getPublicKeyFromStringNumber(
            serverPublicKey.serverPublicKey,
            NegotiationAlgorithm.ECDH,
            deviceType
        )

        try {
            // Loads the certificate's public key through a reflected NegotiationCertificateUtils
            // method that takes version, context and name. unwrapInvocation makes a failure
            // surface as its original exception in the catch below.
            val localPublicKey = unwrapInvocation {
                NegotiationCertificateUtils::class.java.getMethod(
                    decodeMemberName(
                        MEMBER_NAME_DATA[44].toInt(),
                        MEMBER_NAME_DATA[83].toInt(),
                        MEMBER_NAME_DATA[39].toInt()
                    ),
                    String::class.java,
                    Context::class.java,
                    String::class.java
                ).invoke(
                    NegotiationCertificateUtils,
                    secureChannelSession.secureChannelCertificateVersion,
                    context,
                    secureChannelSession.secureChannelCertificateName
                ) as PublicKey?
            }

            // The signature arrives base64-encoded and is decoded from the string form of the
            // response field.
            val serverKeySignature =
                EncodingUtils.base64ToByteArray(serverPublicKey.serverPublicKeySignature.toString())
            // The signature algorithm name comes from a reflected no-argument method on the ECDH
            // constant.
            val signatureAlgorithm = unwrapInvocation {
                NegotiationAlgorithm::class.java.getMethod(
                    decodeMemberName(
                        MEMBER_NAME_DATA[35].toInt(),
                        MEMBER_NAME_DATA[83].toInt(),
                        MEMBER_NAME_DATA[83].toInt()
                    )
                ).invoke(NegotiationAlgorithm.ECDH) as String?
            }
            // Checks that the encoded server key bytes were signed by the certificate's key, so a
            // server key that was not signed with it is refused before any secret is derived.
            val publicSignature = Signature.getInstance(signatureAlgorithm)
            publicSignature.initVerify(localPublicKey)
            publicSignature.update(pk?.encoded)

            if (!publicSignature.verify(serverKeySignature)) {
                NetworkLayer.loggerError("getSharedSecret error verifying public signature; publicSignature=$publicSignature serverPublicKeySignature=${serverPublicKey.serverPublicKeySignature}", null)
                return null
            }
        } catch (e: Exception) {
            NetworkLayer.loggerError("getSharedSecret error ${e.localizedMessage}", e)
            return null
        }

        // ECDH agreement between the app's private key and the server key produces the AES secret.
        sharedSecretKey = pk?.let {
            SecureChannelHelper.getAESSharedSecret(
                publicKeyInfo.keyPair?.private,
                it,
                NegotiationAlgorithm.ECDH
            )
        }

        // Derives the HMAC key from the shared secret and the salt sent during negotiation.
        hmacKey = SecureChannelV2.getHmacDerivedSecret(
            sharedSecretKey!!,
            publicKeyInfo.kdfSalt,
            NegotiationAlgorithm.ECDH
        )

        return AppSecretKeySpec(sharedSecretKey!!, hmacKey)
    }

    /**
     * The request id is read from a header whose name is produced by decryptString.
     */
    override fun getRequestId(request: Request): String? {
        return request.header(decryptString(7, intArrayOf()).intern())
    }

    /**
     * Encrypts the UTF-8 bytes of the body with AES, keeping the key beside the payload so
     * decryptPayload can reuse it for the response.
     */
    override fun generateEncryptedPayload(
        requestBody: String,
        sharedSecret: SecretKeySpec
    ): EncryptionMaterial =
        EncryptionMaterial.EncryptionMaterialV2(
            SecureChannelV2.encryptWithAESKey(
                requestBody.toByteArray(),
                sharedSecret
            ), sharedSecret
        )

    override fun generateHmac(
        newRequestId: String,
        requestBody: String,
        encryptionMaterial: EncryptionMaterial
    ): String {
        // Material of any other type yields an empty string, as does a null result from the
        // reflected HMAC method.
        return ((encryptionMaterial as? EncryptionMaterial.EncryptionMaterialV2)?.let {
            // A non-empty body contributes the base64 of a byte array read from the encrypted
            // payload; an empty body contributes an empty string, so the HMAC then covers only the
            // request id and key.
            val encryptedData = if (requestBody.isNotEmpty()) {
                EncodingUtils.byteArrayToBase64(unwrapInvocation {
                    AesEncryptedPayloadV2::class.java.getMethod(
                        decodeMemberName(
                            MEMBER_NAME_DATA[16].toInt(),
                            MEMBER_NAME_DATA[83].toInt(),
                            MEMBER_NAME_DATA[83].toInt() or 0x32
                        )
                    ).invoke(it.encryptedPayload) as ByteArray?
                } ?: byteArrayOf())
            } else {
                ""
            }
            // Computes the HMAC string through a reflected SecureChannelV2 method taking the
            // encoded data, request id and hmacKey, in that order.
            unwrapInvocation {
                SecureChannelV2::class.java.getMethod(
                    decodeMemberName(
                        MEMBER_NAME_DATA[37].toInt(),
                        MEMBER_NAME_DATA[83].toInt(),
                        MEMBER_NAME_DATA[29].toInt()
                    ),
                    String::class.java,
                    String::class.java,
                    SecretKeySpec::class.java
                ).invoke(SecureChannelV2, encryptedData, newRequestId, hmacKey) as String?
            }
        } ?: "")
    }

    override fun createEncryptedRequest(
        request: Request,
        requestId: String,
        contentType: String,
        encryptionMaterial: EncryptionMaterial
    ): Request {
        // Falls back to the unmodified request when the material is not V2 or when the builder
        // returns null.
        var encryptedRequest = request

        (encryptionMaterial as? EncryptionMaterial.EncryptionMaterialV2)?.apply {
            buildEncryptedRequest(
                secureChannelSession,
                request,
                encryptedPayload,
                payloadHmac,
                requestId,
                contentType
            )?.let {
                encryptedRequest = it
            }
        }

        return encryptedRequest
    }

    /**
     * Blocks the calling thread with runBlocking until the session hands over a token. It then
     * sets the encryption headers, replaces the body and delivers the built request through the
     * continuation.
     */
    private fun buildEncryptedRequest(
        secureChannelSession: SecureChannelSession,
        request: Request,
        encryptedPayloadInput: AesEncryptedPayloadV2,
        payloadHmacInput: String,
        requestId: String,
        contentType: String
    ): Request? {
        // newBuilder copies URL, method and headers, so the original request is left unchanged.
        val builderClone = request.newBuilder()
        return runBlocking {
            secureChannelSession.waitForToken { continuation, token ->
                val encryptedDataHeader = decodeHeaderName(0, -5, 80810168, 0, 2085275090).intern()
                // Reads the encrypted bytes through a reflected getter; a null result is sent as
                // the base64 of an empty array.
                val encryptedDataBytes = unwrapInvocation {
                    AesEncryptedPayloadV2::class.java.getMethod(
                        decodeGetterName(
                            GETTER_NAME_DATA[18].toInt(),
                            GETTER_NAME_DATA[18].toInt(),
                            (-GETTER_NAME_DATA[4]).toByte().toInt()
                        )
                    ).invoke(encryptedPayloadInput) as ByteArray?
                }
                // Sets four headers with names built by decodeHeaderName: encrypted data, payload
                // HMAC, request id and token. Content-Type is overwritten with the caller's value.
                builderClone.header(encryptedDataHeader, EncodingUtils.byteArrayToBase64(encryptedDataBytes ?: byteArrayOf()))
                    .header(decodeHeaderName(0, -5, 80810168, 0, 2085275098).intern(), payloadHmacInput)
                    .header(decodeHeaderName(0, -5, 80810168, 0, 2085275106).intern(), requestId)
                    .header(decodeHeaderName(0, -5, 80810168, 0, 2085275114).intern(), token)
                    .header("Content-Type", contentType)

                // The extra header is added only when the session asks for it; its value mixes the
                // token with the original User-Agent.
                if (secureChannelSession.shouldAddExtraSecureHeader) {
                    val h6 = calculateH6(token, request.header(HeaderManager.Header.USER_AGENT.key))
                    builderClone.header("", h6)
                }

                // The original method is kept. A request without a body keeps none, and an unknown
                // content type also leaves the body null after logging.
                val requestMethod = request.method
                var body: RequestBody? = null

                if (request.body != null) {
                    // For JSON, the base64 of the encrypted bytes is wrapped in a Payload object
                    // and serialized with Gson.
                    if (contentType == SecureChannelContentType.JSON.contentType) {
                        val gson = Gson()
                        val encryptedPayloadBytes = unwrapInvocation {
                            AesEncryptedPayloadV2::class.java.getMethod(
                                decodeGetterName(
                                    (-GETTER_NAME_DATA[4]).toByte().toInt(),
                                    GETTER_NAME_DATA[18].toInt(),
                                    GETTER_NAME_DATA[18].toInt()
                                )
                            ).invoke(encryptedPayloadInput) as ByteArray?
                        }
                        val encryptedPayload = EncodingUtils.byteArrayToBase64(encryptedPayloadBytes ?: byteArrayOf())

                        val json = gson.toJson(SecureChannelSession.Payload(encryptedPayload))
                        body = RequestBody.create(contentType.toMediaTypeOrNull(), json)
                    } else if (contentType == SecureChannelContentType.OCTET.contentType) {
                        // For octet-stream, the raw encrypted bytes become the body unencoded.
                        body = RequestBody.create(contentType.toMediaTypeOrNull(), unwrapInvocation {
                            AesEncryptedPayloadV2::class.java.getMethod(
                                decodeGetterName(
                                    (-GETTER_NAME_DATA[4]).toByte().toInt(),
                                    GETTER_NAME_DATA[18].toInt(),
                                    GETTER_NAME_DATA[18].toInt()
                                )
                            ).invoke(encryptedPayloadInput) as ByteArray
                        })
                    } else {
                        NetworkLayer.loggerError("createEncryptedRequest error. Unknown content type=$contentType", null)
                    }
                }
                // The method and body are set only after the body is built, so the copied builder
                // ends with the replacement body.
                builderClone.method(requestMethod, body)
                continuation.safeResume(builderClone.build())

            }
        }
    }

    /**
     * Spaces and dots in the User-Agent become '|', for example "App 1.2" becomes "App|1|2". A
     * salt derived from the token is appended and the result is hashed with SHA-256. A null
     * User-Agent is formatted by the string template as "null".
     */
    private fun calculateH6(token: String, userAgent: String?): String {
        val sanitizedUserAgent = userAgent?.replace(" ", "|")?.replace(".", "|")
        val salt = SecureChannelHelper.generateRandomSalt(token)
        return EncryptionUtils.encryptWithSha256("$sanitizedUserAgent$salt")
    }

    override fun payloadToBytes(payload: String?): ByteArray {
        // A null payload gives an empty array instead of an exception.
        return payload?.let { EncodingUtils.base64ToByteArray(it) } ?: byteArrayOf()
    }

    override fun decryptPayload(
        body: ByteArray,
        encryptionMaterial: EncryptionMaterial
    ): String {
        // Only V2 material is decrypted. Any other material, or a null result from the reflected
        // decrypt method, returns the body bytes decoded as a string unchanged.
        val decryptedResponse =
            (encryptionMaterial as? EncryptionMaterial.EncryptionMaterialV2)?.let { material ->
                val sharedSecret = material.sharedSecret
                val encryptedPayload = material.encryptedPayload
                unwrapInvocation {
                    // One table value serves as two of the seeds and is ORed with a constant for
                    // the third.
                    val valueSeed = MEMBER_NAME_DATA[83].toInt()
                    // Reads an encrypted byte array from the request's payload.
                    val encryptedData = AesEncryptedPayloadV2::class.java.getMethod(
                        decodeMemberName(valueSeed, valueSeed, valueSeed or 0x5e)
                    ).invoke(encryptedPayload)
                    // Derives the parameter spec for decryption from the request's encrypted data,
                    // so the response is decrypted with parameters tied to that request.
                    val ivSpec = SecureChannelV2::class.java.getMethod(
                        decodeMemberName(MEMBER_NAME_DATA[20].toInt(), valueSeed, valueSeed or 0x5a),
                        ByteArray::class.java
                    ).invoke(SecureChannelV2, encryptedData)
                    // Decrypts the response body with the shared secret and that parameter spec;
                    // any exception is rethrown unwrapped to the caller.
                    SecureChannelV2::class.java.getMethod(
                        decodeMemberName(MEMBER_NAME_DATA[67].toInt(), MEMBER_NAME_DATA[4].toInt(), 66),
                        ByteArray::class.java,
                        SecretKeySpec::class.java,
                        AlgorithmParameterSpec::class.java
                    ).invoke(SecureChannelV2, body, sharedSecret, ivSpec) as ByteArray?
                }
            }

        return decryptedResponse?.let { String(it) } ?: String(body)
    }

}

// Encoded data from which the hidden member and header names are rebuilt.
private val MEMBER_NAME_DATA = byteArrayOf()
/**
 * Step table for decodeKeyMethodName; its first entry also seeds the name lookup in loadCipherKey.
 */
private val KEY_METHOD_NAME_DATA = byteArrayOf()
/**
 * Each entry is mapped through a reflected int-to-int method before use as the block key.
 */
private val CIPHER_KEY = intArrayOf()
/**
 * Step table read by decodeGetterName.
 */
private val GETTER_NAME_DATA = byteArrayOf()
/**
 * When non-null, decodeHeaderName reads single-byte entries from here; otherwise it falls back to
 * HEADER_NAME_WIDE_DATA.
 */
private val HEADER_NAME_DATA: ByteArray? = byteArrayOf()
private val HEADER_NAME_WIDE_DATA: ShortArray? = null
private const val HEADER_NAME_OFFSET_SEED = 2046694109
private const val HEADER_NAME_LENGTH_SEED = -95737609
private const val HEADER_NAME_START_SEED = 23447379
/**
 * Every header-table entry and seed constant is XORed with this mask and narrowed to Int before
 * use.
 */
private const val HEADER_NAME_MASK = 0x49ce085ffa4b28f3L

// Rethrows the cause of a failed reflective call instead of its wrapper.
private inline fun <T> unwrapInvocation(block: () -> T): T =
    try {
        block()
    } catch (e: Throwable) {
        // Method.invoke wraps a target's exception in InvocationTargetException, so the cause is
        // thrown instead. Any other exception raised in the block that carries a cause is replaced
        // by that cause too.
        throw e.cause ?: e
    }

/**
 * Memoizes a reflected Method under a fixed id in MethodRegistry.methodCache, and lookup runs only
 * on a miss. Every call site needs its own id, because a shared id would return whichever method
 * was cached first.
 */
private inline fun cachedMethod(id: Int, lookup: () -> Method): Method {
    val cached = MethodRegistry.methodCache[id]
    if (cached != null) {
        return cached as Method
    }
    val method = lookup()
    MethodRegistry.methodCache[id] = method
    return method
}

/**
 * Produces lengthSeed + 5 bytes. The first is 103 - 3 * valueSeed, and each later one adds the
 * next table byte minus 3, starting at index 98 - indexSeed. For example, lengthSeed 2 and
 * valueSeed 1 give 7 bytes starting at 100, and a table byte of 5 raises the next byte by 2.
 */
private fun decodeMemberName(lengthSeed: Int, valueSeed: Int, indexSeed: Int): String {
    var index = 98 - indexSeed
    val size = lengthSeed + 5
    var value = 103 - valueSeed * 3
    val out = ByteArray(size)
    var position = 0
    out[position++] = value.toByte()
    while (position != size) {
        val step = MEMBER_NAME_DATA[index]
        index++
        value = value + step - 3
        out[position++] = value.toByte()
    }
    // ISO-8859-1 maps each byte to exactly one char, so the string length equals size.
    return String(out, Charsets.ISO_8859_1)
}

/**
 * Produces lengthSeed * 4 + 1 bytes, so lengthSeed 1 gives 5. The first is 99 - 2 * valueSeed, and
 * each later one subtracts the next table byte, starting at index 4 - 3 * indexSeed.
 */
private fun decodeKeyMethodName(indexSeed: Int, lengthSeed: Int, valueSeed: Int): String {
    var value = 99 - valueSeed * 2
    var index = 4 - indexSeed * 3
    val lastPosition = lengthSeed * 4
    val out = ByteArray(lastPosition + 1)
    var position = 0
    while (true) {
        out[position] = value.toByte()
        if (position == lastPosition) {
            return String(out, Charsets.ISO_8859_1)
        }
        position++
        value += -KEY_METHOD_NAME_DATA[index]
        index++
    }
}

/**
 * Produces lengthSeed * 14 + 5 bytes, so lengthSeed 0 gives 5 and lengthSeed 1 gives 19. The first
 * is valueSeed * 2 + 103, and each later one adds the next table byte minus 1, starting at index 8
 * - 4 * indexSeed.
 */
private fun decodeGetterName(lengthSeed: Int, valueSeed: Int, indexSeed: Int): String {
    var value = valueSeed * 2 + 103
    val size = lengthSeed * 14 + 5
    var index = 8 - indexSeed * 4
    val out = ByteArray(size)
    var position = 0
    while (true) {
        out[position] = value.toByte()
        if (++position == size) {
            return String(out, Charsets.ISO_8859_1)
        }
        val step = GETTER_NAME_DATA[index]
        index++
        value = value + step - 1
    }
}

/**
 * Builds a new array on every call by passing each CIPHER_KEY entry through a static method. That
 * method is found once on a class loaded by MethodRegistry and is then served from the cache.
 */
private fun loadCipherKey(): IntArray {
    val source = CIPHER_KEY
    return IntArray(source.size) { index ->
        cachedMethod(1475278742) {
            // One value from the table's first byte is used for all three name seeds.
            val nameSeed = (KEY_METHOD_NAME_DATA[0] - 1).toByte().toInt()
            (MethodRegistry.loadClass(0.toChar(), 28, 820) as Class<*>)
                .getMethod(decodeKeyMethodName(nameSeed, nameSeed, nameSeed), Int::class.javaPrimitiveType)
        }.invoke(null, source[index]) as Int
    }
}

// Block-deciphers the given data into a string of the given length.
private fun decryptString(length: Int, data: IntArray): String = unwrapInvocation {
    // Each block of two ints is split into four 16-bit chars and processed as left and right
    // halves over 16 rounds. A round XORs left with key[round], mixes it, passes it through a
    // reflected round function and swaps the halves. The last swap is undone and key[16] and
    // key[17] are XORed in before four chars are written out.
    val state = CipherState()
    val block = CharArray(4)
    val output = CharArray(data.size * 2)
    // The key is copied into a local array because shuffleKey reorders it in place before and
    // after every block.
    val keyLength = loadCipherKey().size
    val key = IntArray(keyLength)
    System.arraycopy(loadCipherKey(), 0, key, 0, keyLength)
    state.index = 0
    // Only state.index = 0 appears here, so the loop depends on the reflected call at the end of
    // each block to advance the index.
    while (state.index < data.size) {
        block[0] = (data[state.index] shr 16).toChar()
        block[1] = data[state.index].toChar()
        block[2] = (data[state.index + 1] shr 16).toChar()
        block[3] = data[state.index + 1].toChar()
        state.left = (block[0].code shl 16) + block[1].code
        state.right = (block[2].code shl 16) + block[3].code
        CipherState.shuffleKey(key)
        for (round in 0 until 16) {
            state.left = state.left xor key[round]
            val mixed = CipherState.mix(state.left)
            val next = cachedMethod(-1326162404) {
                (MethodRegistry.loadClass(46264.toChar(), 68, 81858) as Class<*>)
                    .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
            }.invoke(null, state, mixed, state, state) as Int
            state.left = state.right
            state.right = next
        }
        val swapped = state.left
        state.left = state.right
        state.right = swapped
        state.right = state.right xor key[16]
        state.left = state.left xor key[17]
        block[0] = (state.left ushr 16).toChar()
        block[1] = state.left.toChar()
        block[2] = (state.right ushr 16).toChar()
        block[3] = state.right.toChar()
        CipherState.shuffleKey(key)
        output[state.index * 2] = block[0]
        output[state.index * 2 + 1] = block[1]
        output[state.index * 2 + 2] = block[2]
        output[state.index * 2 + 3] = block[3]
        cachedMethod(952260705) {
            (MethodRegistry.loadClass(30923.toChar(), 52, 58770) as Class<*>)
                .getMethod("", Any::class.java, Any::class.java)
        }.invoke(null, state, state)
    }
    // The output holds two chars per input int and is cut to the requested length.
    String(output, 0, length)
}

/**
 * A cached static method of two ints returning an int, used both for the name length and for a
 * table index.
 */
private fun headerLengthMethod(): Method = cachedMethod(-2112946726) {
    (MethodRegistry.loadClass(58720.toChar(), 77, 14132) as Class<*>)
        .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
}

/**
 * Builds a name char by char. The first char comes from a reflected call given startIndex, and
 * each next char is the previous one plus ((table value + key) xor mask), read backwards through
 * the table. For example, previous 'a' (97), value 2, key 0 and mask 0 give 'c' (99).
 */
private fun decodeHeaderName(key: Short, lengthIndex: Int, startIndex: Int, mask: Byte, offset: Int): String =
    unwrapInvocation {
        val cursor = DecoderCursor()
        val builder = StringBuilder()
        var length = headerLengthMethod().invoke(null, lengthIndex, HEADER_NAME_LENGTH_SEED) as Int
        // A length of -1 means it must be read from the table itself, and the read position then
        // starts one entry later.
        val lengthFromData = length == -1
        if (lengthFromData) {
            val source = HEADER_NAME_DATA
            val data = if (source != null) {
                ByteArray(source.size) { index ->
                    cachedMethod(-63910087) {
                        (MethodRegistry.loadClass(37776.toChar(), 61, 71766) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType)
                    }.invoke(null, source[index].toInt()) as Byte
                }
            } else {
                null
            }
            // Uses the byte table when it exists and otherwise the wide short table, adding the
            // masked length seed in both cases.
            length = if (data != null) {
                val index = headerLengthMethod().invoke(null, offset, HEADER_NAME_OFFSET_SEED) as Int
                ((HEADER_NAME_DATA!![index].toLong() xor HEADER_NAME_MASK).toInt().toByte() +
                    (HEADER_NAME_LENGTH_SEED.toLong() xor HEADER_NAME_MASK).toInt()).toByte().toInt()
            } else {
                ((HEADER_NAME_WIDE_DATA!![offset + (HEADER_NAME_OFFSET_SEED.toLong() xor HEADER_NAME_MASK).toInt()]
                    .toLong() xor HEADER_NAME_MASK).toInt().toShort() +
                    (HEADER_NAME_LENGTH_SEED.toLong() xor HEADER_NAME_MASK).toInt()).toShort().toInt()
            }
        }
        // A zero or negative length skips decoding and yields an empty string.
        if (length > 0) {
            val start = offset + length - 2 + (HEADER_NAME_OFFSET_SEED.toLong() xor HEADER_NAME_MASK).toInt()
            cursor.position = start + if (lengthFromData) 1 else 0
            val firstCharBuilder = cachedMethod(1541101638) {
                (MethodRegistry.loadClass(0.toChar(), 58, 63389) as Class<*>)
                    .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java)
            }.invoke(null, cursor, startIndex, HEADER_NAME_START_SEED, builder) as StringBuilder
            firstCharBuilder.append(cursor.current)
            cursor.previous = cursor.current
            val source = HEADER_NAME_DATA
            val decoded = if (source != null) {
                ByteArray(source.size) { index ->
                    (source[index].toLong() xor HEADER_NAME_MASK).toInt().toByte()
                }
            } else {
                null
            }
            val fromBytes = decoded != null
            cursor.count = 1
            while (cursor.count < length) {
                if (fromBytes) {
                    // position is post-decremented, so entries are consumed from higher to lower
                    // indexes.
                    val value = (HEADER_NAME_DATA!![cursor.position--].toLong() xor HEADER_NAME_MASK).toInt().toByte()
                    cursor.current = (cursor.previous.code + ((value + key).toByte().toInt() xor mask.toInt())).toChar()
                } else {
                    val value = (HEADER_NAME_WIDE_DATA!![cursor.position--].toLong() xor HEADER_NAME_MASK).toInt().toShort()
                    cursor.current = (cursor.previous.code + ((value + key).toShort().toInt() xor mask.toInt())).toChar()
                }
                builder.append(cursor.current)
                cursor.previous = cursor.current
                cursor.count++
            }
        }
        builder.toString()
    }
