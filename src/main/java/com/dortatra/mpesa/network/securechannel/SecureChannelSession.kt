/*
 * Wraps OkHttp requests and responses in an encrypted channel after agreeing a shared secret with
 * the gateway through a public key exchange. requestInterceptorRule negotiates on first use and
 * gives each request a fresh UUID id. It stores the plain body and its encryption material under
 * that id, then lets the version-specific implementation rebuild the request.
 * responseInterceptorRule reads the id back from the request, decrypts according to Content-Type,
 * and moves the stored entries to the id the server returns. Paths in whitelist bypass both steps,
 * and negotiation is serialized on the session instance.
 */
package com.dortatra.mpesa.network.securechannel

import java.net.URI
import com.dortatra.mpesa.network.securechannel.v2.GetServerPublicKeyResponseV2
import com.dortatra.mpesa.network.securechannel.common.ServerPublicKey
import com.dortatra.mpesa.network.securechannel.common.AppPublicKey
import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.commons.errors.AuthSessionException
import com.dortatra.mpesa.commons.errors.DeviceLockedException
import com.dortatra.mpesa.commons.errors.InvalidServerCertificateException
import com.dortatra.mpesa.commons.errors.MarshallException
import com.dortatra.mpesa.commons.errors.NetworkLayerException
import com.dortatra.mpesa.commons.errors.NetworkLayerSSLException
import com.dortatra.mpesa.commons.settings.SecureChannelContentType
import com.dortatra.mpesa.commons.settings.SecureChannelVersion
import com.dortatra.mpesa.commons.utils.runBlockingCancelable
import com.dortatra.mpesa.network.NetworkLayer
import com.dortatra.mpesa.network.toPrettyJson
import com.dortatra.mpesa.network.authorization.AuthorizationSession
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO
import com.dortatra.mpesa.network.header.HeaderManager
import com.dortatra.mpesa.network.metrics.NetworkMetrics
import com.dortatra.mpesa.network.metrics.TraceEvent
import com.dortatra.mpesa.network.securechannel.common.EncryptionMaterial
import com.dortatra.mpesa.network.securechannel.common.SecureChannelImplementation
import com.dortatra.mpesa.network.securechannel.v2.SecureChannelV2Implementation
import com.dortatra.mpesa.network.utils.toBase64
import com.calmetra.networksecurity.SecurityLogger
import com.calmetra.networksecurity.utils.SecureChannelHelper
import java.io.IOException
import java.net.URISyntaxException
import java.security.cert.CertPathValidatorException
import java.security.cert.CertificateException
import java.util.UUID
import javax.crypto.spec.SecretKeySpec
import javax.net.ssl.SSLException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.Route
import okio.Buffer
import org.json.JSONException
import org.json.JSONObject

/**
 * requestDataMap and encryptionMaterials are kept paired by id: both are written together, removed
 * together by removeRequestData and re-keyed together in responseInterceptorRule. whitelist and
 * payloadWhitelist hold encoded URL paths that are matched exactly.
 */
class SecureChannelSession(
    private val context: Context,
    val url: String,
    val path: String,
    var whitelist: ArrayList<String>,
    var payloadWhitelist: ArrayList<String>,
    val timeout: Long,
    val headerManager: HeaderManager,
    private val metrics: NetworkMetrics?,
    private val version: SecureChannelVersion,
    private val contentType: SecureChannelContentType,
    internal val secureChannelCertificateVersion: String,
    var secureChannelCertificateName: String,
    internal val shouldAddExtraSecureHeader: Boolean = false,
    private val deviceType: String
) : AuthorizationSession() {

    /**
     * Gson shape of a JSON reply whose encrypted content sits in a single "payload" string field.
     */
    data class Payload(
        @SerializedName("payload")
        val payload : String
    )

    /**
     * Stays null until negotiateSession obtains a key, and a failed negotiation leaves it null so
     * the next request retries; a non-null value is what allows requestInterceptorRule to encrypt.
     */
    private var sharedSecret: SecretKeySpec? = null
    private var sessionKey: SecretKeySpec? = null

    /**
     * Plain request bodies by request id, reused when a request arrives already carrying an id and
     * copied into the analytics headers.
     */
    private val requestDataMap = HashMap<String, String>()
    /**
     * Per-request material produced at encryption time and needed again to decrypt the reply to
     * that same request.
     */
    private val encryptionMaterials = HashMap<String, EncryptionMaterial>()

    private var implementation : SecureChannelImplementation

    init {
        NetworkLayer.loggerDebug("Initializing secure channel with whiteList=$whitelist")

        val sl: SecurityLogger = object : SecurityLogger {
            override fun e(tag: String, message: String, throwable: Throwable, vararg args: Any) {
                NetworkLayer.loggerDebug("SecureChannelHelper Error: $message errorThrow=${throwable.toString()}")
            }
            override fun v(tag: String, message: String, vararg args: Any) {
                NetworkLayer.loggerDebug("SecureChannelHelper Debug: $message")
            }
        }

        // The logger is set on SecureChannelHelper itself rather than on this instance, so each
        // session constructed replaces it.
        SecureChannelHelper.securityLogger = sl

        NetworkLayer.loggerDebug("Initializing secure channel instance using version=$version")
        // The when expression must be exhaustive over SecureChannelVersion, so adding a version
        // value will not compile until it gets a branch here.
        implementation = when (version) {
            SecureChannelVersion.V2 -> SecureChannelV2Implementation(context, this, deviceType)
        }
    }

    /**
     * Converts the body to bytes through the implementation's own payload format, then decrypts
     * with the material stored for requestId.
     */
    fun decryptResponse(requestId: String, body: String?): String {
        return decryptWithMaterial(requestId, implementation.payloadToBytes(body))
    }

    /**
     * Throws AuthSessionException when no material is stored for the id, as after
     * removeRequestData or for a request that never went through requestInterceptorRule.
     */
    private fun decryptWithMaterial(requestId: String, body: ByteArray): String {
        NetworkLayer.loggerDebug("decrypting $requestId body=$body")
        val encryptionMaterial = encryptionMaterials[requestId]
        return if(encryptionMaterial != null) {
            implementation.decryptPayload(body, encryptionMaterial)
        } else {
            NetworkLayer.loggerError("decryptResponse unable to decrypt $requestId body=$body")
            throw AuthSessionException("Secure Channel has no encryption material for request $requestId")
        }
    }

    fun getRequestData(requestId: String) = requestDataMap[requestId]

    /**
     * Removes from both maps so they stay paired.
     */
    fun removeRequestData(requestId: String) {
        requestDataMap.remove(requestId)
        encryptionMaterials.remove(requestId)
    }

    /**
     * Returns whitelisted requests unchanged; otherwise it makes sure a secret exists and returns
     * a copy with an encrypted body. When no secret can be obtained it throws through abortRequest
     * instead of returning.
     */
    @Throws(AuthSessionException::class, IOException::class, InterruptedException::class, URISyntaxException::class)
    override fun requestInterceptorRule(request: Request): Request {
        NetworkLayer.loggerDebug("requestInterceptorRule path=" + request.url.encodedPath + " path=" + path)
        // Compares the encoded path only, so the query string is ignored but a trailing slash
        // makes a different path.
        if(whitelist.contains(request.url.encodedPath)) {
            return request
        }

        if(sharedSecret == null) {
            negotiateSession()

            // negotiateSession leaves the secret null when the key exchange fails, and this check
            // turns that into an abort.
            if(sharedSecret == null) {
                NetworkLayer.loggerError("requestInterceptorRule unable to negotiate secure channel. Aborting request...")
                return abortRequest("unable to negotiate shared secret")
            }
        }

        // Get a new request id.
        val requestId = UUID.randomUUID().toString()
        // When the request already carries an id, the plain body comes from requestDataMap,
        // because the current body is already encrypted; the old entries are dropped, and a
        // missing entry yields an empty string.
        val oldRequestId = implementation.getRequestId(request)
        NetworkLayer.loggerDebug("requestInterceptorResponse oldRequestId=$oldRequestId")
        var data = ""
        if(oldRequestId != null) {
            val oldData = requestDataMap?.get(oldRequestId) ?: ""
            removeRequestData(oldRequestId)
            data = oldData!!
        } else {
            // Copies the body into an okio Buffer to read it as UTF-8; a request with no body
            // gives an empty string.
            val body = Buffer()
            request.body?.writeTo(body)
            data = body.readUtf8()
        }

        if(sharedSecret != null) {
            val prettyData = data.toPrettyJson()
            NetworkLayer.loggerDebug("requestInterceptorRule encrypt $prettyData")
            // The HMAC covers the new request id, the plain data and the fresh material, and is
            // stored on the material before the request is built.
            val material = implementation.generateEncryptedPayload(data, sharedSecret!!)
            val hmac = implementation.generateHmac(requestId, data, material)
            material.payloadHmac = hmac

            // Stored under the new id before the request leaves, so responseInterceptorRule can
            // find the material for the reply.
            requestDataMap[requestId] = data
            encryptionMaterials[requestId] = material

            return implementation.createEncryptedRequest(request, requestId, contentType.contentType, material)
        }

        return abortRequest("sharedSecret cannot be null")
    }

    /**
     * Always throws; the Request return type only lets callers write it in return position.
     */
    @Throws(AuthSessionException::class)
    fun abortRequest(reason: String): Request {
        NetworkLayer.loggerError("abortRequest something went wrong. Aborting...")
        throw AuthSessionException("Secure Channel aborted the request: $reason")
    }

    /**
     * Only responses whose request carries an id are decrypted; whitelisted paths and requests
     * without an id pass through untouched. Failures inside are turned into synthetic responses
     * rather than thrown.
     */
    @Throws(JSONException::class)
    override fun responseInterceptorRule(response: Response): Response {
        if(whitelist.contains(response.request.url.encodedPath)) {
            return response
        }
        val requestId = implementation.getRequestId(response.request)
        NetworkLayer.loggerDebug("responseInterceptorRule requestId=$requestId")
        if(requestId != null) {
            try {
                // bytes() consumes the body, so the original response cannot be read again and a
                // new body is built below.
                val body: ByteArray = response.body?.bytes() ?: ByteArray(0)
                var decryptedData = String(body)
                NetworkLayer.loggerDebug("responseInterceptorRule body=$decryptedData")

                var contentType = response.headers.get("Content-Type")
                NetworkLayer.loggerDebug("responseInterceptorRule contentType=$contentType")

                // For octet content the raw bytes are decrypted. For JSON the "payload" field is
                // decrypted, and a body without one is kept as plain text. Any other type is
                // parsed as an error body.
                decryptedData = if(contentType?.contains(SecureChannelContentType.OCTET.contentType) == true) {
                    decryptWithMaterial(requestId!!, body)
                } else if(contentType == SecureChannelContentType.JSON.contentType || contentType?.contains("application/json") == true) {
                    val encryptedBody = try {
                        Gson().fromJson(decryptedData, Payload::class.java)
                    } catch (e: Exception) {
                        null
                    }
                    NetworkLayer.loggerDebug("responseInterceptorRule encryptedBody=${encryptedBody?.toPrettyJson()}")
                    if(encryptedBody?.payload != null) {
                        decryptResponse(requestId!!, encryptedBody.payload!!)
                    } else {
                        NetworkLayer.loggerDebug("responseInterceptorRule payload is null not decrypting")
                        decryptedData
                    }
                } else {
                    // Error code "401-8" raises DeviceLockedException, caught below. Any other
                    // code aborts with AuthSessionException, which the generic catch handles.
                    val errorBody = Gson().fromJson(decryptedData, GetServerPublicKeyErrorResponse::class.java)
                    if( errorBody.errorCode == "401-8" ) {
                        NetworkLayer.loggerDebug("responseInterceptorRule Device Locked, no need to decrypt")
                        val e = DeviceLockedException("Device locked, $errorBody")
                        throw e
                    }
                    abortRequest("responseInterceptorRule unknown content type=$contentType")
                    decryptedData
                }

                NetworkLayer.loggerDebug("responseInterceptorRule decrypted data=${decryptedData.toPrettyJson()}")

                // The decrypted text always replaces the body as application/json, whatever the
                // original Content-Type was.
                val builder = response.newBuilder()
                    .body(ResponseBody.create("application/json".toMediaTypeOrNull(), decryptedData))

                // With analytics logging on, the id, the plain request and the decrypted response
                // are attached as Base64 headers.
                if (NetworkLayer.configurations().reportLogsAnalyticsEnabled) {
                    builder.header("REQUEST-ID", requestId.toBase64())
                    builder.header("REQUEST-BODY", (requestDataMap[requestId] ?: "").toBase64())
                    builder.header("RESPONSE-BODY", decryptedData.toBase64())
                }
                val result = builder.build()

                // A body Gson cannot parse as GlobalResponseDTO makes abortRequest throw, so
                // control goes to the generic catch.
                val globalResponse = try {
                    Gson().fromJson(decryptedData, GlobalResponseDTO::class.java)
                } catch (e: Exception) {
                    abortRequest("responseInterceptorRule unable to parse $decryptedData")
                    return result
                }

                // Outside payloadWhitelist, the server's requestId becomes the new key for the
                // stored body and material. For example, a request sent as A whose reply names B
                // has its entries moved from A to B, so a later request carrying B finds them in
                // requestInterceptorRule.
                if (!payloadWhitelist.contains(response.request.url.encodedPath) && globalResponse != null) {
                    val newRequestId = globalResponse.requestId
                    val encryptionMaterial = encryptionMaterials[requestId]
                    val requestBody = requestDataMap[requestId]

                    // An empty server id leaves the entries under the old id and returns the
                    // decrypted response.
                    if (newRequestId.isEmpty()) {
                        NetworkLayer.loggerDebug("Request id is empty...")
                        return result
                    }

                    if (encryptionMaterial != null && requestBody != null) {
                        removeRequestData(requestId)
                        requestDataMap[newRequestId] = requestBody
                        encryptionMaterials[newRequestId] = encryptionMaterial
                    } else {
                        // Throws, so a missing body or material ends in the generic catch below.
                        abortRequest("There was a problem trying to get the original request and encryption material for $requestId")
                    }
                }

                return result
            } catch (e: DeviceLockedException) {
                NetworkLayer.loggerError("There was an DeviceLockedException trying to decrypt the payload", e)
                return Response.Builder()
                    .code(400)
                    .request(response.request)
                    .message("Device locked")
                    .protocol(Protocol.HTTP_1_1)
                    .body(ResponseBody.create("application/json".toMediaTypeOrNull(), JSONObject().apply {
                        put("globalStatus", "COMPLETED")
                        put("errorCode", "401-8")
                    }.toString()))
                    .build()
            } catch (e: Exception) {
                // Covers every other failure, including abortRequest throws raised above. It
                // returns code 666 with an empty text body because the original body has already
                // been consumed.
                NetworkLayer.loggerError("There was an error trying to decrypt the payload", e)
                return Response.Builder()
                    .code(666)
                    .request(response.request)
                    .message("Trying to read from a closed response error")
                    .protocol(Protocol.HTTP_1_1)
                    .body("".toResponseBody("text/plain".toMediaTypeOrNull()))
                    .build()
            }
        }
        return response
    }

    /**
     * oldSecret is read before taking the lock. If another thread changed sharedSecret while this
     * one waited, the work is skipped. Example: two threads both see null, the first negotiates
     * and the second then finds a non-null secret unequal to its null snapshot. The negotiation
     * metric is stopped on every call, whether or not negotiation ran.
     */
    @Throws(AuthSessionException::class, InterruptedException::class)
    override fun negotiateSession() {
        NetworkLayer.loggerDebug("negotiateSession Secure Channel")
        val oldSecret = sharedSecret
        synchronized(this) {
            val newSecret = sharedSecret
            NetworkLayer.loggerDebug("negotiateSession oldSecret=$oldSecret")
            if (oldSecret == newSecret) { // Secret didn't change yet
                val appKeyPair = implementation.generateAppPublicKey()
                NetworkLayer.loggerDebug("negotiateSession DH KeyPair generated. appKeyPair=${appKeyPair.keyPair}")

                // Blocks the calling interceptor thread until the key exchange coroutine
                // completes.
                sharedSecret = runBlockingCancelable {
                    implementation.getSharedSecret(appKeyPair)
                }
                NetworkLayer.loggerDebug("negotiateSession newSecret=$sharedSecret")
            }
            metrics?.stopEvent(TraceEvent.SMS_CHANNEL_NEGOTIATION)
        }
    }

    override fun shouldNegotiateOnTokenReady(): Boolean = true

    /**
     * Sends the app's public key to the gateway's public key endpoint, checks the server key it
     * answers with and derives the shared secret from both. Null when any step fails.
     */
    private suspend fun SecureChannelImplementation.getSharedSecret(appKeyPair: AppPublicKey): SecretKeySpec? {
        val token = NetworkLayer.layer.storage().getToken().data
        val endpoint = URI(url).resolve(path).toString()
        val response = getServerPublicKey(endpoint, appKeyPair, token, headerManager.getHeaders())
        // Only a successful V2 response with a server key continues; a failure or any other
        // response type returns null.
        val serverKey = response.data as? GetServerPublicKeyResponseV2
        val serverPublicKey = serverKey?.serverPublicKey
        if (!response.isSuccess || serverPublicKey == null) {
            NetworkLayer.loggerDebug("getSharedSecret no server public key, errorType=${response.errorType}")
            return null
        }
        // The server key travels with its signature so the implementation can check it before
        // deriving the secret; a null result from that step also yields null.
        return getSharedSecret(appKeyPair, ServerPublicKey(serverPublicKey, serverKey.serverPublicKeySignature))?.secretKeySpec
    }

    /**
     * execution gets the continuation and must resume it itself. The suspending call returns only
     * when it does, and errors thrown while running go to exceptionHandler.
     */
    suspend inline fun <T> waitForToken(
        crossinline execution: (CancellableContinuation<T>, String) -> Unit
    ): T {
        return coroutineScope {
            suspendCancellableCoroutine<T> { continuation: CancellableContinuation<T> ->
                runBlocking(exceptionHandler) {
                    execution(continuation, "")
                }
            }
        }
    }

    /**
     * Branches are tried in order. An SSLException without a CertPathValidatorException cause
     * never reaches the IOException branch and falls to NetworkLayerException. MarshallException
     * becomes InvalidServerCertificateException, AuthSessionException is rethrown as is, and
     * everything else is wrapped in NetworkLayerException.
     */
    val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        NetworkLayer.loggerError("$exception")

        when (exception) {
            is SSLException -> {
                if (exception.cause is CertPathValidatorException) {
                    val error = "The Client observed that the server's certificate is not valid!"
                    throw NetworkLayerSSLException(error, exception)
                }
            }
            is IOException -> {
                if (exception.cause is CertificateException) {
                    val error = "SSL Pinning failed!"
                    throw NetworkLayerSSLException(error, exception)
                }
            }
            is MarshallException -> {
                throw InvalidServerCertificateException("InvalidCertificate")
            }
            is AuthSessionException -> {
                throw exception
            }
        }

        throw NetworkLayerException(cause = exception)
    }

    fun getSecureChannelCertificateVersion(): String {
        return secureChannelCertificateVersion
    }

    /**
     * The body is parsed as an error response. "401-8" maps to DEVICE_LOCKED_UNAUTHORIZED and
     * "401-3" or "401-4" to SECURE_CHANNEL_UNAUTHORIZED. Any other code, a body Gson cannot parse
     * or a null body yields AUTHORIZED.
     */
    override fun getAuthorizationInfo(route: Route?, responseBody: String?): AuthorizationInfo {
        NetworkLayer.loggerDebug("isUnauthorized responseBody=$responseBody")
        var errorResponse: GetServerPublicKeyErrorResponse?
        try {
            errorResponse = Gson().fromJson(responseBody, GetServerPublicKeyErrorResponse::class.java)
            NetworkLayer.loggerDebug("errorResponse=$errorResponse")
        } catch (e: JsonSyntaxException) {
            NetworkLayer.loggerError("isUnauthorized couldn't parse GetServerKeyErrorResponse from $responseBody", e)
            errorResponse = null
        }
        return errorResponse?.let {
            if (it.errorCode == "401-8") {
                AuthorizationInfo.DEVICE_LOCKED_UNAUTHORIZED
            } else if ((it.errorCode == "401-4") || (it.errorCode == "401-3")) {
                AuthorizationInfo.SECURE_CHANNEL_UNAUTHORIZED
            } else {
                AuthorizationInfo.AUTHORIZED
            }
        } ?: run {
            AuthorizationInfo.AUTHORIZED
        }
    }

    fun getShouldAddExtraSecureHeader() = shouldAddExtraSecureHeader

    fun getDeviceType() = deviceType
}
