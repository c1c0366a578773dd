/*
 * Singleton that owns the shared Retrofit and OkHttp client and carries app requests over the
 * internet or, where allowed, over SMS. init wires the app's INetworkLayer, the SMS layer, push
 * messages and authorization sessions, builds the client and marks the layer READY last, so it
 * must run before any request. The executors gather a request's settings builder-style; run
 * registers the coroutine for terminateAllRequests and bounds it by the request timeout.
 * NetworkExecutor then retries and picks a channel through setupRequestMechanism and
 * handleRequestByChannel, hands pending answers to PushMessageManager, and reports outcomes
 * through sendAnalytics and sendReportLog.
 */
package com.dortatra.mpesa.network

import org.json.JSONException
import org.json.JSONObject
import android.content.Context
import com.google.firebase.installations.FirebaseInstallations
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.analyticsnetwork.AnalyticsEvent
import com.dortatra.mpesa.commons.analyticsnetwork.ReportLogsEvent
import com.dortatra.mpesa.commons.errors.AuthSessionException
import com.dortatra.mpesa.commons.errors.DeviceLockedException
import com.dortatra.mpesa.commons.errors.SslCertificateException
import com.dortatra.mpesa.network.authorization.AuthorizationSession
import com.dortatra.mpesa.network.authorization.AuthorizationSessionRepository
import com.dortatra.mpesa.network.authorization.IAuthorizationDefinition
import com.dortatra.mpesa.network.authorization.NetworkAuthenticator
import com.dortatra.mpesa.network.bridge.INetworkLayer
import com.dortatra.mpesa.network.bridge.IStorageOperations
import com.dortatra.mpesa.network.bridge.NetworkConfigurations
import com.dortatra.mpesa.network.core.BaseClientFactory
import com.dortatra.mpesa.network.core.ShouldDelayException
import com.dortatra.mpesa.network.core.isPendingStatus
import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO
import com.dortatra.mpesa.network.fcm.PushMessageManager
import com.dortatra.mpesa.network.header.HashHelper
import com.dortatra.mpesa.network.header.HeaderManager
import com.dortatra.mpesa.network.header.MPesaCookie
import com.dortatra.mpesa.network.metrics.NetworkMetrics
import com.dortatra.mpesa.network.securechannel.SecureChannelSession
import com.dortatra.mpesa.network.utils.decodeFromBase64
import com.dortatra.mpesa.sms.communication.objects.protocol.BaseMessage
import com.dortatra.mpesa.sms.communication.objects.protocol.requests.MsisdnAssociation
import com.dortatra.safaricom.smschannel.SmsLayer
import com.dortatra.safaricom.smschannel.exception.SmsForbiddenAccess
import com.dortatra.safaricom.smschannel.exception.SmsPermissionException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.CertificatePinner
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Converter
import retrofit2.HttpException
import retrofit2.Retrofit
import java.io.IOException
import java.net.URI

/**
 * Re-indents a JSON object with four spaces per level; a string that does not parse as a JSON
 * object, arrays included, comes back unchanged.
 */
fun String.toPrettyJson(): String = try {
    JSONObject(this).toString(4)
} catch (ex: JSONException) {
    this
}

/**
 * Pretty-prints the value's toString(); String receivers resolve to the overload above, since it
 * is more specific.
 */
fun Any.toPrettyJson(): String = this.toString().toPrettyJson()

object NetworkLayer {


    // Rebuilt as a whole by init and by each session add or remove; services already made by
    // retrofitInstance stay bound to the Retrofit instance they came from.
    private lateinit var retrofit: Retrofit
    // The client of the latest build, kept so terminateAllRequests can cancel its queued and
    // running calls.
    private lateinit var okHttpClient: OkHttpClient
    // Optional; while it is null the logging helpers below do nothing.
    private var logger: NetworkLogger? = null
    // Coroutine contexts of running executor requests: run adds one entry and removes it in its
    // finally block, terminateAllRequests cancels and clears them.
    private lateinit var requestContexts: ArrayList<RequestContext>
    private lateinit var networkLayer: INetworkLayer
    // Queues waiting for the push token, read through pendingTokenQueues; tokenReady answers and
    // empties it.
    @Volatile
    private var tokenQueues: ArrayList<ITokenQueue> = arrayListOf()
    private lateinit var configurations: NetworkConfigurations
    private lateinit var authorizationRepository: AuthorizationSessionRepository

    // Monitor for every read and write of requestContexts.
    internal val requestLock = Any()
    // Wait before the next fallback attempt, keyed by attempt number minus one; a missing key
    // keeps the previous wait. In fallback mode attempts are numbered from 3, the waits before
    // attempts 3 to 7 are 5000 ms each and from attempt 8 on 10000 ms, each shortened by the time
    // the failed attempt took.
    private val retryDelays = hashMapOf(0 to 3000L, 1 to 5000L, 5 to 10000L)

    // Volatile so isReady on any thread sees the READY written at the end of init; it is written
    // only inside statusLock.
    @Volatile
    private var status: NetworkStatus = NetworkStatus.NOT_INITIALISED
    private val statusLock = Any()

    // Must run before any request: each step reads what the earlier ones set, and a second call
    // replaces the session repository and the request-context list.
    fun init(
        context: Context,
        networkLayer: INetworkLayer,
        headerManager: HeaderManager,
        networkLogger: NetworkLogger? = null,
        networkMetrics: NetworkMetrics? = null,
        authorizationDefinition: IAuthorizationDefinition
    ) {
        // Set first because configurations() and every later step read networkLayer.
        setNetworkLayer(networkLayer)
        configurations = networkLayer.configurations()
        this.logger = networkLogger
        synchronized(requestLock) { this.requestContexts = ArrayList() }
        // A fresh, empty repository: sessions added before this call are not carried over.
        authorizationRepository = AuthorizationSessionRepository()

        PushMessageManager.init(networkLayer = networkLayer, headerManager = headerManager)
        SmsLayer.init(
            context = context,
            smsInfo = configurations().smsConfigs,
            layer = SmsLayerAdapter(
                context = context,
                layer = networkLayer,
                logger = networkLogger,
                metrics = networkMetrics
            )
        )

        // Gets the repository before the client is built, so the interceptors created below cover
        // whatever sessions the definition registers here.
        authorizationDefinition.init(
            context = context,
            configs = configurations,
            headerManager = headerManager,
            networkLogger = networkLogger,
            networkMetrics = networkMetrics,
            authorizationSessionRepository = authorizationRepository
        )

        // Uses the defaults: pinning as configured and OAuth on.
        val builder = createRetrofitClient()

        retrofit = builder.build()
        okHttpClient = builder.okHttpClient()

        // Marked READY only after every dependency above exists, so isReady does not report a
        // half-built layer.
        synchronized(statusLock){
            status = NetworkStatus.READY
        }
    }



    // Adds a session and rebuilds the client, because each session's interceptors are captured
    // when a client is built and a client made earlier keeps the old set.
    fun updateAuthorizationSession(authorizationSession: AuthorizationSession){
        authorizationRepository.addAuthorizationSession(authorizationSession)
        val builder = createRetrofitClient()

        retrofit = builder.build()
        okHttpClient = builder.okHttpClient()

    }

    // Removes a session and rebuilds the client so its interceptors are left out of requests made
    // through the new client.
    fun removeAuthorizationSession(authorizationSession: AuthorizationSession){
        authorizationRepository.removeAuthorizationSession(authorizationSession = authorizationSession)
        val builder = createRetrofitClient()

        retrofit = builder.build()
        okHttpClient = builder.okHttpClient()
    }

    // Asks Firebase Installations to delete this installation; the returned task is not awaited,
    // so deletion finishes later in the background.
    fun shutdownServices(){
        FirebaseInstallations.getInstance().delete()
    }

    // Builds a client configuration from the current configurations and sessions; with avoidOauth
    // the authenticator, the session interceptors and customConverterFactory are all left out,
    // giving the plain client used by NetworkUnsecuredExecutor.
    fun createRetrofitClient(
        customConverterFactory: Converter.Factory? = null,
        hasCertificatePinning: Boolean = configurations.certificatePinningEnabled,
        avoidOauth: Boolean = false
    ) = BaseClientFactory.Builder().apply {
        if (hasCertificatePinning) {
            loggerDebug(("Adding certificate pinning to the client builder"))
            val builder = CertificatePinner.Builder()

            // With pinning on but no pins configured this only logs; the builder still receives a
            // pinner built with no pins.
            if (configurations.certificatePinningEnabled &&
                    configurations.pinningCert.isEmpty()
            ) {
                    loggerDebug("If you decide to have certificate pinning, you have to have certificates")
                }

            // Each configured pin is bound to its own hostname; a host may receive several pins.
            configurations.pinningCert.forEach { certificate ->
                (certificate.hostname to certificate.pin).apply {
                    loggerDebug("Adding cert for $first pin=$second")
                    builder.add(certificate.hostname, certificate.pin)
                }
            }

            addCertificatePinner(builder.build())
        }
        if (!avoidOauth) {
            addAuthenticator(NetworkAuthenticator(sessionRepository = authorizationRepository))
            // Each session adds a request interceptor and then a response interceptor, in
            // repository order; both capture the session object, so later repository changes need
            // a rebuild.
            authorizationRepository.authorizationSessions.forEach {
                addInterceptor { chain -> requestInterceptor(it, chain) }
                addInterceptor { chain -> responseInterceptor(it, chain) }
            }
            addFactory(customConverterFactory)
        }
        // An empty list leaves the builder's host setting untouched.
        if (configurations.allowedHostNames.isNotEmpty()) {
            setAllowedHostNames(configurations.allowedHostNames)
        }
        setTimeouts(
            readTimeout = configurations.readTimeout,
            writeTimeout = configurations.writeTimeout,
            connectTimeout = configurations.connectTimeout
        )
    }

    /** The app's side of the network layer, as given to [init]. */
    internal val layer: INetworkLayer
        get() = networkLayer

    /** Token queues waiting for the push token; [tokenReady] answers and clears them. */
    internal val pendingTokenQueues: ArrayList<ITokenQueue>
        get() = tokenQueues

    // Read by initializeAuthorizationKeys; like the other lateinit state it throws if read before
    // init.
    internal val authorizationSessionRepository: AuthorizationSessionRepository
        get() = authorizationRepository

    /**
     * Runs once the push token is there: the authorization sessions that wait for it (secure
     * channel, OAuth) negotiate their keys.
     */
    private suspend fun tokenReadyHandler(token: String?) {
        loggerDebug("Token ready${if (token == null) "" else ": $token"}, negotiating authorization keys")
        initializeAuthorizationKeys()
    }

    /** Answers [tokenQueue] at once when the token is stored, else parks it until [tokenReady]. */
    private suspend fun handlePushTokenQueue(tokenQueue: ITokenQueue) {
        // coroutineScope supplies the CoroutineScope receiver awaitToken needs; it returns once
        // the queue is answered or parked, without waiting for the token.
        coroutineScope { awaitToken(tokenQueue) }
    }

    // Rewrites each outgoing request through the session's rule. The known failures of that rule
    // are turned into synthetic responses that carry the original request, so the call completes
    // with an HTTP answer instead of throwing.
    private fun requestInterceptor(authorizationSession: AuthorizationSession, chain: Interceptor.Chain): Response {
        try {
            val request = chain.request()

            return chain.proceed(authorizationSession.requestInterceptorRule(request))
        } catch (e: AuthSessionException) {
            return Response.Builder().apply {
                code(NetworkConstants.NETWORK_EXCEPTION_HTTP_CODE)
                message(e.message ?: "error before making the request")
                protocol(Protocol.HTTP_1_1)
                body(ResponseBody.create("text/plain".toMediaTypeOrNull(), ""))
                request(chain.request())
            }.build()
        } catch (exception: SslCertificateException) {
            logger?.e("Certificates not matching, app will receive 601")
            return Response.Builder().apply {
                code(400)
                message(exception.message ?: "Invalid certificate")
                protocol(Protocol.HTTP_1_1)
                body(JSONObject().apply {
                    put("globalStatus", "COMPLETED")
                    put("errorCode", "601")
                }.toString().toResponseBody("application/json".toMediaTypeOrNull()))
                request(chain.request())
            }.build()
        } catch (exception: DeviceLockedException) {
            return Response.Builder().apply {
                code(400)
                message(exception.message ?: "Device locked")
                protocol(Protocol.HTTP_1_1)
                body(ResponseBody.create("application/json".toMediaTypeOrNull(), JSONObject().apply {
                    put("globalStatus", "COMPLETED")
                    put("errorCode", "401-8")
                }.toString()))
                request(chain.request())
            }.build()
        }
    }

    // Sends the request down the chain and lets the session's rule transform the answer. Failures
    // from further down come back as synthetic responses, so on clients with these interceptors
    // the caller sees a status code rather than an I/O exception.
    private fun responseInterceptor(authorizationSession: AuthorizationSession, chain: Interceptor.Chain): Response {
        try {
            val response = chain.proceed(chain.request())
            return authorizationSession.responseInterceptorRule(response)
        } catch (exception: IllegalStateException) {
            logger?.e("Response closed, but body was retrieved...")
            return Response.Builder().apply {
                code(NetworkConstants.CLOSED_RESPONSE_HTTP_CODE)
                message("Trying to read from a closed response error")
                protocol(Protocol.HTTP_1_1)
                body(ResponseBody.create("text/plain".toMediaTypeOrNull(), ""))
                request(chain.request())
            }.build()
        } catch (exception: IOException) {
            // SSL failures get the same 400 and errorCode 601 body as SslCertificateException in
            // requestInterceptor; every other IOException, refused connections and socket timeouts
            // included, gets the closed-response status.
            if (exception is SSLException) {
                logger?.e("There was a SSL exception error in request interceptor")
                return Response.Builder().apply {
                    code(400)
                    message(exception.message ?: "Invalid cert")
                    protocol(Protocol.HTTP_1_1)
                    body(JSONObject().apply {
                        put("globalStatus", "COMPLETED")
                        put("errorCode", "601")
                    }.toString().toResponseBody("application/json".toMediaTypeOrNull()))
                    request(chain.request())
                }.build()
            } else {
                logger?.e("Response closed, but body was retrieved...")
                return Response.Builder().apply {
                    code(NetworkConstants.CLOSED_RESPONSE_HTTP_CODE)
                    message("Trying to read from a closed response error")
                    protocol(Protocol.HTTP_1_1)
                    body(ResponseBody.create("text/plain".toMediaTypeOrNull(), ""))
                    request(chain.request())
                }.build()
            }
        } catch (exception: DeviceLockedException) {
            return Response.Builder().apply {
                code(400)
                message(exception.message ?: "Device locked")
                protocol(Protocol.HTTP_1_1)
                body(ResponseBody.create("application/json".toMediaTypeOrNull(), JSONObject().apply {
                    put("globalStatus", "COMPLETED")
                    put("errorCode", "401-8")
                }.toString()))
                request(chain.request())
            }.build()
        }
    }

    // Runs request with retries and SMS fallback: request(false, null) sends over the internet,
    // request(true, replies) parses SMS replies. Without isFallback one internet attempt is made
    // and any failure returns. With isFallback the loop retries until success, an SSL or JSON
    // failure, a switch to SMS, a Retry-After that overruns the operation timeout, or the caller's
    // own timeout.
    internal suspend fun <T : GlobalResponseDTO> setupRequestMechanism(
        isFallback: Boolean = false,
        analyticsData: AnalyticsData,
        whichChannel: ChannelType = ChannelType.INTERNET,
        smsPayload: ArrayList<BaseMessage> = arrayListOf(),
        request: suspend (it: Boolean, baseMessage: ArrayList<BaseMessage>?) -> Resource<T>
    ): Resource<T> {
        // Attempt counter: 0 for a single request, 2 for fallback so its delays start further down
        // retryDelays.
        var fallbackNumber = if (isFallback) 2 else 0
        // Key -1 is absent for a single request, so it takes the map's first value; fallback
        // starts with key 1, 5000 ms.
        var timeToWait = retryDelays[fallbackNumber-1] ?: retryDelays.values.first()
        // Keeps the while condition true in fallback mode whatever the counter says.
        val isValidAttempt = isFallback
        val errorResponse = Resource.error<T>(ErrorType.Network.Generic())

        // Fallback requests wait before their first attempt too.
        if (isFallback){
            loggerDebug("Fallback needs to wait $timeToWait")
            delay(timeToWait)
        }

        // Fallback requests keep retrying until a request succeeds or the caller's timeout stops them
        while (isValidAttempt || fallbackNumber <= 1) {
            // A single request goes from 0 to 1, where the loop condition stops; fallback counts
            // 3, 4, 5 and so on.
            fallbackNumber++
            val timeAttempt = System.currentTimeMillis()
            loggerDebug("Request retry number - $fallbackNumber")
            val timeBeforeInternet = System.currentTimeMillis()
            // Any Resource the channel returns, success or error, ends the loop; only thrown
            // exceptions lead to a retry.
            try {
                return handleRequestByChannel(
                    whichChannel = whichChannel,
                    smsPayload = smsPayload,
                    request = request,
                    numberOfInternetOrSmsAttempts = fallbackNumber,
                    maximumNumberOfRetries = fallbackNumber
                )
            } catch (exception: SSLException) {
                loggerError("There was a SSL exception error in request,", exception)
                return Resource.error(ErrorType.Network.SslCertificate)
            } catch (exception: Exception) {
                // Malformed JSON is not retried either; JsonParseException also covers Gson's
                // syntax errors.
                if (exception is JsonParseException) {
                    loggerError("There was a JSON exception error in request,", exception)
                    return Resource.error(ErrorType.Network.Generic())
                }

                var timeToWaitHeader: Long = 0
                // A server Retry-After, carried by ShouldDelayException, replaces the scheduled
                // delay when the configuration supports it.
                if (configurations.supportsRetryAfterHeader && exception is ShouldDelayException && exception.retryAfter > 0) {
                    loggerDebug("Header Retry After= ${exception.retryAfter} seconds")
                    timeToWaitHeader = TimeUnit.SECONDS.toMillis(exception.retryAfter)
                    val maxRetryTimeout = TimeUnit.SECONDS.toMillis(configurations().requestTimeout)
                    // Checks whether waiting would pass the operation budget counted from
                    // globalStartTime. Example: requestTimeout 60 s, operation started 50 s ago,
                    // Retry-After 15 s gives 65 s, so the request aborts with a timeout error,
                    // logged as about 5 s over.
                    val timeElapsedSinceOperationInit = (System.currentTimeMillis() + timeToWaitHeader - analyticsData.globalStartTime)
                    if (timeElapsedSinceOperationInit > maxRetryTimeout) {
                        val aproxSecondsAfterTimeout = TimeUnit.MILLISECONDS.toSeconds(timeElapsedSinceOperationInit - maxRetryTimeout)
                        loggerDebug("Next Fallback request will exceeds the operation timeout in $aproxSecondsAfterTimeout seconds; Aborting request with timeout exception")
                        return Resource.error(ErrorType.Network.Generic(timeOutReached = true))
                    }
                }

                // Only socket timeouts are labelled timeout_exception; sendReportLog turns that
                // label into a TIMEOUT status.
                val errorReason = if (exception is SocketTimeoutException) "timeout_exception" else "network_exception"

                // Fallback attempts measure from the start of this attempt, single requests from
                // the start of the operation.
                sendAnalytics(
                    operationName = analyticsData.analyticsName,
                    startTime = if (isValidAttempt) timeBeforeInternet else analyticsData.globalStartTime,
                    isSuccessful = false,
                    errorDescription = errorReason
                )

                sendReportLog(
                    reportLogType = ReportLogsEvent.Type.NETWORK_CALL,
                    operationName = analyticsData.reportLogsEventName,
                    startTime = analyticsData.globalStartTime,
                    isSuccessful = false,
                    errorDescription = errorReason
                )

                // A refused connection switches to SMS at once when the channel needs SMS, in both
                // modes; the SMS outcome is returned without further retries.
                if (exception is ConnectException && whichChannel.needsSms()) {
                    loggerDebug("There was a ConnectionException!!!")
                    return handleRequestByChannel(
                        whichChannel = ChannelType.SMS,
                        smsPayload = smsPayload,
                        request = request,
                        numberOfInternetOrSmsAttempts = fallbackNumber,
                        maximumNumberOfRetries = fallbackNumber
                    )
                } else if (!isValidAttempt) {
                    // A single request also tries SMS after a socket timeout; fallback mode
                    // instead retries the internet.
                    if (exception is SocketTimeoutException && whichChannel.needsSms()) {
                        loggerDebug("There was a SocketTimeoutException in the last retry!!!")
                        return handleRequestByChannel(
                            whichChannel = ChannelType.SMS,
                            smsPayload = smsPayload,
                            request = request,
                            numberOfInternetOrSmsAttempts = fallbackNumber,
                            maximumNumberOfRetries = fallbackNumber
                        )
                    }
                    // ShouldDelayException is an expected back-off, so it ends the request without
                    // an error log.
                    if (exception !is ShouldDelayException) {
                        loggerError("There was an error in fallback request $analyticsData", exception)
                    }
                    return Resource.error(ErrorType.Network.Generic())
                } else {
                    // The header delay wins; otherwise the scheduled delay is shortened by the
                    // time the failed attempt took. Example: 5000 ms scheduled and an attempt of
                    // 1200 ms leave 3800 ms. A negative result makes delay return at once.
                    val retryWait = if (timeToWaitHeader > 0) {
                        timeToWaitHeader
                    } else {
                        timeToWait - (System.currentTimeMillis() - timeAttempt)
                    }
                    loggerDebug("Fallback retry still needs to wait $retryWait")
                    delay(retryWait)
                    // Next scheduled delay; keys without an entry keep the current value, as
                    // traced at retryDelays.
                    timeToWait = retryDelays[fallbackNumber-1] ?: timeToWait
                }
            }
        }

        return errorResponse
    }

    // Picks how one attempt is carried. A channel that needs the internet uses SMS only when there
    // is no connection, SMS is needed, messages exist and offline mode is on; otherwise it sends
    // over the internet or, without a connection, returns OfflineModeDisabled or NoConnection. A
    // channel that does not need the internet uses SMS under the same message and offline-mode
    // conditions, else returns an error.
    private suspend fun <T : GlobalResponseDTO> handleRequestByChannel(
        whichChannel: ChannelType,
        smsPayload: ArrayList<BaseMessage>,
        request: suspend (Boolean, ArrayList<BaseMessage>?) -> Resource<T>,
        numberOfInternetOrSmsAttempts: Int,
        maximumNumberOfRetries: Int
    ): Resource<T> {
        logger?.d(
            "Internet connection active? -> ${networkLayer.hasConnection()} \n" +
                    "Needs sms channel? -> ${whichChannel.needsSms()} \n" +
                    "Sms OfflineMode enabled? -> ${SmsLayer.isOfflineModeEnabled()} \n" +
                    "Sms channel enabled? -> ${networkLayer.configurations().isSmsChannelEnabled}"
        )
        return if (whichChannel.needsInternet()) {
            if (networkLayer.hasConnection() == false && whichChannel.needsSms() && smsPayload.isNotEmpty() && SmsLayer.isOfflineModeEnabled()) {
                logger?.d("Trying sms channel, since no internet connection is present...")
                sendSmsMessages(
                    smsMessages = smsPayload,
                    request = request
                )
            } else {
                if (networkLayer.hasConnection()) {
                    logger?.d("Trying internet channel")
                    loggerDebug("Request ${maximumNumberOfRetries + 1}/${numberOfInternetOrSmsAttempts}")
                    // With pinning and expiry validation on, at least one unexpired pin must exist
                    // for the host of the shared Retrofit base URL, checked whatever address the
                    // request targets; otherwise nothing is sent and SslCertificate is returned.
                    if (configurations.certificatePinningEnabled) {
                        if (configurations.validateCertificateExpirationDate) {
                            val hasValidationAvailable = configurations.pinningCert.any {
                                it.hostname == retrofit.baseUrl().host && !it.isExpired
                            }
                            if (!hasValidationAvailable){
                                logger?.e("No valid cert for ${retrofit.baseUrl().host}")
                                return Resource.error(ErrorType.Network.SslCertificate)
                            }
                        }
                    }
                    request(
                        false,
                        null
                    )
                } else {
                    // No connection: OfflineModeDisabled when the SMS channel is enabled and
                    // needed, since offline mode was off or no messages were given; NoConnection
                    // otherwise.
                    if (networkLayer.configurations().isSmsChannelEnabled && whichChannel.needsSms()) {
                        logger?.d("OfflineMode is not enabled")
                        Resource.error(ErrorType.Sms.OfflineModeDisabled)
                    } else {
                        logger?.d("Trying internet channel but no connection, sending error to upper layers...")
                        Resource.error(ErrorType.Network.NoConnection)
                    }
                }
            }
        } else {
            if (whichChannel.needsSms() && smsPayload.isNotEmpty() && SmsLayer.isOfflineModeEnabled()) {
                logger?.d("Trying sms channel")
                sendSmsMessages(
                    smsMessages = smsPayload,
                    request = request
                )
            } else {
                if (networkLayer.configurations().isSmsChannelEnabled && whichChannel.needsSms()) {
                    logger?.d("OfflineMode is not enabled")
                    Resource.error(ErrorType.Sms.OfflineModeDisabled)
                } else {
                    logger?.e("Something really wrong was done specifying the request, this needs to be changed immediately!!!")
                    Resource.error(
                        ErrorType.Network.Generic()
                    )
                }
            }
        }
    }

    // Opens the secure SMS channel, sends each message in order and waits for its reply, then
    // passes the replies in the same order to request(true, ...) for parsing. The first missing
    // reply aborts with Sms.Generic; the forEach lambda is inline, so its return leaves this
    // function.
    private suspend fun <T : GlobalResponseDTO> sendSmsMessages(
        smsMessages: ArrayList<BaseMessage>,
        request: suspend (Boolean, ArrayList<BaseMessage>?) -> Resource<T>
    ): Resource<T> {
        return try {
            // False means the channel could not be set up, which yields Sms.Generic.
            if (SmsLayer.createSecureSmsChannel(false)) {
                val responses = arrayListOf<BaseMessage>()
                smsMessages.forEachIndexed { index, baseMessage ->
                    logger?.d("Sending ${index + 1} of ${smsMessages.size} SMS")
                    with(SmsLayer.sendSms(baseMessage)) {
                        if (this == null) {
                            return Resource.error(ErrorType.Sms.Generic)
                        } else {
                            responses.add(this)
                        }
                    }
                }
                request(
                    true,
                    responses
                )
            } else {
                Resource.error(ErrorType.Sms.Generic)
            }
        } catch (forbiddenAccess: SmsForbiddenAccess) {
            Resource.error(ErrorType.Sms.WrongMsisdn)
        } catch (smsException: SmsPermissionException) {
            Resource.error(ErrorType.Sms.MissingPermission)
        } catch (exception: Exception) {
            Resource.error(ErrorType.Sms.Generic)
        }
    }
    // Checks a parsed answer. A null or isError global response becomes a Generic error with its
    // global error code and extra fields. Otherwise the results from mandatoryResponse are checked
    // in list order: the first null or FAILED one decides the error, a PENDING or IN_PROGRESS one
    // throws ShouldDelayException when backOff is set, and if none of these match the whole
    // response is a success.
    internal fun <T : GlobalResponseDTO, C: BaseResponseDTO?> handleGenericNetworkError(
        backOff: Boolean,
        objectGiven: T?,
        mandatoryResponse: (T) -> List<C>,
        httpCode: Int?,
        retryAfter: Long? = -1
    ): Resource<T> {
        if (objectGiven != null && !objectGiven.isError) {
            mandatoryResponse(objectGiven).forEach {
                if (it == null) {
                    loggerDebug("Mandatory response is not present...")
                    return Resource.error(ErrorType.Network.Generic(httpCode))
                } else {
                    when {
                        // FAILED copies the sub-response's error code, message and extra fields
                        // together with the HTTP code.
                        it.status == "FAILED" -> {
                            loggerDebug("Server did respond a failed status, lets send an error...")
                            return Resource.error(
                                ErrorType.Network.Generic(
                                    httpCode = httpCode,
                                    errorCode = it.error?.errorCode,
                                    message = it.error?.message,
                                    additionalFields = it.error?.additionalFields
                                )
                            )
                        }
                        // Thrown, not returned, so setupRequestMechanism catches it and can wait
                        // for Retry-After; a null retryAfter becomes -1, which skips the header
                        // wait there.
                        backOff && listOf("PENDING", "IN_PROGRESS").contains(it.status) -> {
                            throw ShouldDelayException(retryAfter = retryAfter ?: -1)
                        }
                    }
                }
            }

            return Resource.success(objectGiven)
        } else {
            loggerDebug("Server responded a Global Error for request...")
            // errorCode here is the global error field, not a sub-response code.
            return Resource.error(ErrorType.Network.Generic(httpCode = httpCode, errorCode = objectGiven?.error, additionalFields = objectGiven?.additionalFields))
        }
    }

    // Writes one report log for the whole call, then one SUB_RESOURCE log per sub-response when
    // there are at least two. Sub-response status maps as: SUCCEEDED to success, FAILED to an
    // error with its codes, PENDING or IN_PROGRESS to no log, SKIPPED to resource_skipped and so a
    // SKIPPED status, anything else to a failure with no reason.
    internal fun <T : GlobalResponseDTO> handleReportLogs(
        globalResponse: T?,
        httpCode: Int?,
        operationName: String,
        startTime: Long,
        requestId: String?,
        requestBody: String?,
        responseBody: String?,
        isSuccessful: Boolean,
        error: ErrorType?,
        ignoreDueToPendingState: Boolean = false,
    ) {
        if (!networkLayer.configurations().reportLogsAnalyticsEnabled) return
        val timestamp = System.currentTimeMillis()

        sendReportLog(
            operationName = operationName,
            startTime = startTime,
            stopTime = timestamp,
            isSuccessful = isSuccessful,
            error = error,
            requestId = requestId,
            requestBody = requestBody,
            responseBody = responseBody,
            ignoreDueToPendingState = ignoreDueToPendingState
        )

        if (globalResponse == null) return

        val baseResponses = globalResponse.baseResponses
        // With zero or one sub-response only the call-level log is written.
        if (baseResponses.size < 2) return

        baseResponses.forEach { item ->
            var itemError: ErrorType? = null
            var isItemSuccessful = false
            var skipNestedItem = false
            var errorDescription = ""

            if (item.status == "SUCCEEDED") {
                isItemSuccessful = true
            } else if (item.status == "FAILED") {
                loggerDebug("Server did respond a failed status, lets send an error...")
                itemError = ErrorType.Network.Generic(
                    httpCode = httpCode,
                    errorCode = item.error?.errorCode,
                    message = item.error?.message,
                    additionalFields = item.error?.additionalFields
                )
            } else if (listOf("PENDING", "IN_PROGRESS").contains(item.status)) {
                loggerDebug("Do not report PENDING partial responses")
                skipNestedItem = true
            } else if (item.status == "SKIPPED") {
                errorDescription = "resource_skipped"
            }

            // All sub-logs share startTime, one stop time and requestId; a sub-response without
            // resourceName is logged under the call's operation name.
            sendReportLog(
                reportLogType = ReportLogsEvent.Type.SUB_RESOURCE,
                operationName = item.resourceName ?: operationName,
                startTime = startTime,
                stopTime = timestamp,
                isSuccessful = isItemSuccessful,
                error = itemError,
                errorDescription = errorDescription,
                requestId = requestId,
                ignoreDueToPendingState = skipNestedItem
            )
        }
    }

    // Cancels the coroutine of each registered request not flagged avoidTerminateOnLogout, then
    // forgets all entries, flagged ones included. Afterwards stops push-message tracking and
    // cancels every queued or running call on the current OkHttp client.
    fun terminateAllRequests() {
        synchronized(requestLock) {
            logger?.d("Terminating all requests... $requestContexts")
            requestContexts.forEach { context ->
                if (!context.avoidTerminateOnLogout) {
                    context.coroutineContext.cancel()
                }
            }

            requestContexts.clear()
        }

        PushMessageManager.cancelAll()
        okHttpClient.dispatcher.cancelAll()
    }

    fun loggerDebug(message: String) {
        logger?.d(message)
    }

    fun loggerVerbose(tag: String, message: String, vararg args: Any) {
        logger?.v(tag, message, args)
    }

    fun loggerError(message: String, throwable: Throwable? = null) {
        if (throwable != null) {
            logger?.e(message, throwable)?.let { logger?.e(message) }
        }
    }

    fun loggerError(tag: String, message: String, throwable: Throwable, vararg args: Any) {
        logger?.e(tag, message, throwable, args)
    }

    // Throws before init, as configurations is lateinit.
    internal fun configurations(): NetworkConfigurations = configurations
    // Checks isInitialized so it can be called before init, returning null then; after init it
    // gives the first SecureChannelSession in the repository, or null if none is registered.
    internal fun secureChannel(): SecureChannelSession? =
        if (::authorizationRepository.isInitialized) {
            authorizationRepository.authorizationSessions.filterIsInstance<SecureChannelSession>().firstOrNull()
        } else {
            null
        }

    // Throws if setNetworkLayer has not run yet.
    internal fun storage(): IStorageOperations = networkLayer.storage()
    // Sends a NetworkRequest event, plus a NetworkProfile event when the app reports a connection
    // type and provider. Nothing is sent while the request is marked pending.
    fun sendAnalytics(operationName: String, startTime: Long, stopTime: Long = System.currentTimeMillis(), isSuccessful: Boolean, error: ErrorType? = null, errorDescription: String = "", ignoreDueToPendingState: Boolean = false) {
        if (ignoreDueToPendingState) return

        // elapsed_time is in seconds with a decimal part: start 1000 ms and stop 3500 ms give 2.5.
        val errorReason = mutableMapOf(
            "operation_name" to operationName,
            "elapsed_time" to ((stopTime - startTime) / 1000.0).toString(),
            "operation_successful" to isSuccessful.toString()
        )

        // A Generic network error is summarised as httpCode:<code>|errorCode:<code>, for example
        // httpCode:500|errorCode:null when no code is set; other errors use errorDescription, and
        // an empty description adds no error_reason.
        if (error is ErrorType.Network.Generic) {
            errorReason["error_reason"] = String.format("httpCode:%s|errorCode:%s", error.httpCode, error.errorCode)
        } else if (errorDescription.isNotEmpty()) {
            errorReason["error_reason"] = errorDescription
        }

        networkLayer.analytics(
            AnalyticsEvent.CustomEvent(name = "NetworkRequest", paramsList = errorReason)
        )

        networkLayer.getConnectionInfo()?.let { pair ->
            val so = mapOf(
                "network_type" to pair.first,
                "network_provider" to pair.second
            )
            networkLayer.analytics(AnalyticsEvent.CustomEvent(name = "NetworkProfile", paramsList = so))
        }
    }
    // Builds a ReportLogsEvent from the same error summary as sendAnalytics and passes it to the
    // app; skipped when report logs are disabled or the request is marked pending.
    fun sendReportLog(reportLogType: ReportLogsEvent.Type = ReportLogsEvent.Type.NETWORK_CALL, operationName: String, startTime: Long, stopTime: Long = System.currentTimeMillis(), isSuccessful: Boolean, error: ErrorType? = null, errorDescription: String = "", requestId: String? = null, requestBody: String? = null, responseBody: String? = null, ignoreDueToPendingState: Boolean = false) {
        if (!networkLayer.configurations().reportLogsAnalyticsEnabled) return
        if (ignoreDueToPendingState) return

        val customError = error is ErrorType.Network.Generic
        val errorReason = if (customError) {
            val networkError = error as ErrorType.Network.Generic
            String.format("httpCode:%s|errorCode:%s", networkError.httpCode, networkError.errorCode)
        } else if (errorDescription.isNotEmpty()) {
            errorDescription
        } else {
            null
        }

        // Checked in order: success first, then TIMEOUT for a timeout_exception label or a Generic
        // error with timeOutReached, then SKIPPED for resource_skipped, otherwise FAILURE.
        val status = when {
            isSuccessful -> ReportLogsEvent.Status.SUCCESS
            errorReason == "timeout_exception" || (customError && (error as ErrorType.Network.Generic).timeOutReached) ->
                ReportLogsEvent.Status.TIMEOUT

            errorReason == "resource_skipped" -> ReportLogsEvent.Status.SKIPPED
            else -> ReportLogsEvent.Status.FAILURE
        }

        val event = ReportLogsEvent(
            operationName,
            errorReason,
            requestId,
            startTime,
            stopTime,
            requestBody,
            responseBody,
            status,
            reportLogType
        )

        networkLayer.reportLogs(event)
    }

    // Creates a service on the current Retrofit; call it again after sessions change to use the
    // rebuilt client.
    fun <T> retrofitInstance(clazz: Class<T>): T = retrofit.create(clazz)

    /**
     * Reads a raw answer into the response type [type]: the body of a success is parsed with Gson,
     * the error body of a failure is kept for the executor to read.
     */
    fun <T> typedResponse(raw: retrofit2.Response<ResponseBody>, type: Class<T>): retrofit2.Response<T> =
        if (raw.isSuccessful) {
            val parsed = raw.body()?.use { body ->
                val text = body.string()
                // A blank success body gives a success with a null body instead of a Gson failure.
                if (text.isBlank()) null else Gson().fromJson(text, type)
            }
            retrofit2.Response.success(parsed, raw.raw())
        } else {
            // A failure without an error body gets an empty one, so later reads of the error body
            // find no content rather than null.
            retrofit2.Response.error(raw.errorBody() ?: "".toResponseBody(null), raw.raw())
        }

    /** Sends [body] as JSON to [uri] and reads the answer as [T]. */
    suspend inline fun <reified T> post(uri: URI, headers: Map<String, String>, body: Any): retrofit2.Response<T> =
        apiService.post(uri, headers, body)

    /** Sends [body] as JSON to [url] and reads the answer as [T]. */
    suspend inline fun <reified T> post(url: String, headers: Map<String, String>, body: Any): retrofit2.Response<T> =
        apiService.post(URI(url), headers, body)

    /** The generic requests of the layer; each reads its answer as the type the caller expects. */
    val apiService: ApiService
        get() = ApiService

    // Its members are public inline functions with reified T, so everything they call,
    // typedResponse and retrofitInstance included, must stay public. No query values are sent.
    object ApiService {
        suspend inline fun <reified T> post(uri: URI, headers: Map<String, String>, body: Any): retrofit2.Response<T> =
            typedResponse(
                retrofitInstance(GenericServiceDefinition::class.java).post(uri.toString(), headers, emptyMap(), body),
                T::class.java
            )
    }

    /**
     * A request given by its method, address, headers, query values and body. Writing
     * `HttpSpecification(...)` where a response is expected sends the request and reads the
     * answer as that response's type.
     */
    class HttpSpecification private constructor() {
        enum class Method { GET, POST, PUT, DELETE }

        companion object {
            /**
             * Each call creates a GenericServiceDefinition service on the current client, so it
             * uses the latest session set. GET sends no body, POST and PUT send Any() when body is
             * null, and DELETE switches to deleteWithBody only when a body is given.
             */
            suspend inline operator fun <reified T> invoke(
                method: Method,
                endpoint: URI,
                headers: Map<String, String>,
                body: Any? = null,
                fixedQueries: Map<String, String> = emptyMap()
            ): retrofit2.Response<T> {
                val service = retrofitInstance(GenericServiceDefinition::class.java)
                val url = endpoint.toString()
                val raw = when (method) {
                    Method.GET -> service.get(url, headers, fixedQueries)
                    Method.POST -> service.post(url, headers, fixedQueries, body ?: Any())
                    Method.PUT -> service.put(url, headers, fixedQueries, body ?: Any())
                    Method.DELETE ->
                        if (body == null) service.delete(url, headers, fixedQueries)
                        else service.deleteWithBody(url, headers, fixedQueries, body)
                }
                return typedResponse(raw, T::class.java)
            }

            /** A POST of [body] to [endpoint]. */
            suspend inline operator fun <reified T> invoke(
                endpoint: URI,
                headers: Map<String, String>,
                body: Any
            ): retrofit2.Response<T> = invoke(Method.POST, endpoint, headers, body)
        }
    }
    // Starts key negotiation on an IO coroutine without waiting for it, then hands the token to
    // every parked queue and clears the list under the NetworkLayer monitor. A throwable from any
    // queue is logged, not rethrown; the queues after it are not called and the list is not
    // cleared.
    fun tokenReady(token: String) {
        loggerDebug("Token received")
        CoroutineScope(Dispatchers.IO).launch {
            tokenReadyHandler(null)
        }
        synchronized(this@NetworkLayer) {
            try {
                tokenQueues.forEach {
                    it.tokenArrived(token)
                }
                tokenQueues.clear()
            } catch (t: Throwable) {
                loggerError("Throwable caught on tokenReady!", t)
            }
        }
    }
    // Blocks the calling thread with runBlocking, but only for the storage check and parking, not
    // until the token arrives.
    fun addPushMessageInterface(tokenQueue: ITokenQueue) {
        runBlocking {
            handlePushTokenQueue(tokenQueue)
        }
    }
    // True only once init has completed.
    fun isReady() = status.isReady

    fun setNetworkLayer(networkLayer: INetworkLayer) {
        this.networkLayer = networkLayer
    }
    // Timing and naming for one operation across retries and push tracking: globalStartTime bounds
    // the Retry-After budget and dates report logs, and requestBody carries the secure channel's
    // stored request data to PushMessageManager.
    data class AnalyticsData(val globalStartTime: Long, val analyticsName: String, val reportLogsEventName: String, var individualStartTime: Long = System.currentTimeMillis(), var requestBody: String? = null)
    // Builder for requests on a separate client without pinning, authenticator or session
    // interceptors, with a single attempt and no SMS or push tracking. httpSpecification must be
    // called before run, since it sets both lateinit fields that handleResponse reads.
    class NetworkUnsecuredExecutor<T : GlobalResponseDTO> {
        var analyticsName: String = ""
        var reportLogsEventName: String = ""
        var shouldRetry: Boolean = false
        /**
         * Taken when the executor is created; elapsed times in analytics run from here unless
         * reassigned.
         */
        var startTime: Long = System.currentTimeMillis()
        lateinit var internalClient: Any

        @Suppress("UNCHECKED_CAST")
        private suspend fun handleResponse(): Resource<T> {
            val response = httpSpecification.invoke(internalClient)

            val globalResponse = removeRetrofitResponse(response) as T?

            if (!response.isSuccessful) {
                val errorResponse = Resource.error<T>(
                    ErrorType.Network.Generic(httpCode = response.code())
                )
                sendAnalytics(
                    operationName = analyticsName,
                    startTime = startTime,
                    isSuccessful = false,
                    error = errorResponse.errorType
                )

                val requestId = response.headers().get("REQUEST-ID")?.decodeFromBase64()
                sendReportLog(
                    operationName = reportLogsEventName,
                    startTime = startTime,
                    isSuccessful = false,
                    error = errorResponse.errorType,
                    requestId = requestId,
                    requestBody = response.headers().get("REQUEST-BODY")?.decodeFromBase64(),
                    responseBody = response.headers().get("RESPONSE-BODY")?.decodeFromBase64()
                )

                return errorResponse
            } else {
                sendAnalytics(operationName = analyticsName, startTime = startTime, isSuccessful = true, error = null)

                val requestId = response.headers().get("REQUEST-ID")?.decodeFromBase64()
                sendReportLog(
                    operationName = reportLogsEventName,
                    startTime = startTime,
                    isSuccessful = true,
                    error = null,
                    requestId = requestId,
                    requestBody = response.headers().get("REQUEST-BODY")?.decodeFromBase64(),
                    responseBody = response.headers().get("RESPONSE-BODY")?.decodeFromBase64()
                )
            }

            return Resource.success(globalResponse)
        }

        /**
         * Type-erased form of the caller's lambda, taking internalClient as its argument.
         */
        lateinit var httpSpecification: suspend (Any) -> retrofit2.Response<T>
        @Suppress("UNCHECKED_CAST")
        inline fun <reified D : Any> httpSpecification(noinline function: suspend (D) -> retrofit2.Response<T>): NetworkUnsecuredExecutor<T> {
            this.httpSpecification = function as suspend (Any) -> retrofit2.Response<T>
            internalClient = createRetrofitClient(hasCertificatePinning = false, avoidOauth = true).build().create(D::class.java)
            return this
        }

        fun shouldRetry() = apply { shouldRetry = true }

        /**
         * Sets both names; call reportLogsEventName afterwards to give the report log a different
         * one.
         */
        fun analyticsName(name: String): NetworkUnsecuredExecutor<T> {
            this.analyticsName = name
            this.reportLogsEventName = name
            return this
        }
        fun reportLogsEventName(name: String) = apply {
            reportLogsEventName = name
        }
        private var avoidTerminateWithLogout = false
        fun avoidTerminateWithLogout() = apply { avoidTerminateWithLogout = true }
        /**
         * Registers this coroutine so terminateAllRequests can cancel it, runs within
         * requestTimeout seconds (30 gives 30000 ms), and unregisters in finally.
         */
        suspend fun run(): Resource<T> {
            val requestContext = coroutineContext
            synchronized(requestLock){
                requestContexts.add(
                    RequestContext(
                        coroutineContext = requestContext,
                        avoidTerminateOnLogout = avoidTerminateWithLogout
                    )
                )
            }
            return try {
                withTimeout(TimeUnit.SECONDS.toMillis(configurations().requestTimeout)) {
                    try {
                        handleResponse()
                    } catch (exception: Exception) {
                        Resource.error(ErrorType.Network.Generic())
                    }
                }
            } catch (timeout: TimeoutCancellationException) {
                Resource.error(ErrorType.Network.Generic(timeOutReached = true))
            } finally {
                synchronized(requestLock) {
                    // Matches by coroutine context, so every entry for this context is removed,
                    // not only the one added above.
                    requestContexts.removeAll { it.coroutineContext == requestContext }
                }
            }
        }
    }

    // Builder for a regular request: an internet call, optional SMS forms, mandatory result
    // checks, retries and push tracking. Set httpSpecification before run, since it fills the
    // lateinit field; the SMS specifications are needed only for channels that use SMS.
    class NetworkExecutor<T : GlobalResponseDTO> {
        lateinit var httpSpecification: suspend () -> retrofit2.Response<T>
        private var smsRequest: (suspend (smsMessage: BaseMessage?) -> Resource<T>)? = null
        private var smsMultiRequest: (suspend (smsMessage: ArrayList<BaseMessage>) -> Resource<T>)? = null
        /**
         * Extracts the mandatory sub-responses; when null, no result check, push tracking or
         * channel callback happens.
         */
        var onResponse: ((T) -> List<BaseResponseDTO?>)? = null

        /**
         * Passed only to PushMessageManager when a pending answer is tracked.
         */
        private var fallbackPath: String? = null
        /**
         * Turns on fallback mode in setupRequestMechanism: an initial wait and retries until
         * success or timeout.
         */
        var shouldRetry = false

        /**
         * Messages sent over SMS; each SMS specification replaces the list.
         */
        private var payloads = arrayListOf<BaseMessage>()
        /**
         * Taken when the executor is created; elapsed times in analytics and report logs run from
         * here unless reassigned.
         */
        var startTime: Long = System.currentTimeMillis()
        var analyticsName: String = ""
        var reportLogsEventName: String = ""

        /** A request without mandatory operation results to check. */
        fun httpSpecification(function: suspend () -> retrofit2.Response<T>) = httpSpecification(function, null)

        /**
         * A missing onResponse is logged as an error, also through the one-argument overload,
         * which passes null.
         */
        fun httpSpecification(function: suspend () -> retrofit2.Response<T>, onResponse: ((T) -> List<BaseResponseDTO?>)? = null) = apply {
            this.httpSpecification = function
            this.onResponse = onResponse
            if (onResponse == null) {
                logger?.e("Missing onResponse")
            }
        }

        /**
         * Replaces the payload list with one message; its reply is parsed by function.
         */
        fun smsSpecification(smsPayload: BaseMessage, function: suspend (smsMessage: BaseMessage?) -> Resource<T>) = apply {
            this.payloads = arrayListOf(smsPayload)
            this.smsRequest = function
        }

        /**
         * Replaces the payload list with several messages; the replies reach function together
         * only when more than one reply came back.
         */
        fun smsMultipleSpecification(smsPayload: Array<BaseMessage>, function: suspend (smsMessage: ArrayList<BaseMessage>) -> Resource<T>) = apply {
            this.payloads = arrayListOf(*smsPayload)
            this.smsMultiRequest = function
        }

        fun shouldRetry() = apply { shouldRetry = true }

        /**
         * Sets both names; call reportLogsEventName afterwards to give the report log a different
         * one.
         */
        fun analyticsName(name: String): NetworkExecutor<T> {
            this.analyticsName = name
            this.reportLogsEventName = name
            return this
        }
        fun reportLogsEventName(eventName: String) = apply {
            this.reportLogsEventName = eventName
        }

        /**
         * Exempts pathUrl from the secure channel by adding it to both whitelists on the shared
         * configurations, where it stays for all later requests; duplicates are not added. The
         * lists are pushed to the secure channel session if one exists, and a generated cookie
         * header is written into the caller's map, so pass the map the request will use.
         */
        fun avoidSecureChannel(pathUrl: String, headers: MutableMap<String, String>): NetworkExecutor<T> {
            configurations.whiteList.apply {
                if (!contains(pathUrl)) {
                    add(pathUrl)
                }
            }

            configurations.whitePayloadList.apply {
                if (!contains(pathUrl)) {
                    add(pathUrl)
                }
            }

            secureChannel()?.apply {
                whitelist = configurations.whiteList
                payloadWhitelist = configurations.whitePayloadList
            }

            val cookie: MPesaCookie = HashHelper.generateMpesaCookie()
            val headerValue = HashHelper.generateStringToSend(cookie)
            headers[HeaderManager.Header.COOKIE.key] = headerValue
            return this
        }

        /**
         * Associates the number over SMS and then polls over the internet. The association SMS is
         * sent only when sessionId is not null, without waiting for a reply; after smsTimeInterval
         * seconds smsPollingRequest retries until success, a stop code or smsTimeout. Every
         * failure reaches the caller as an ErrorType.Sms, so a network error or a missing error
         * type becomes Sms.Generic.
         */
        suspend fun runWithSmsChannelOverWifi(sessionId: ByteArray?, stopRetryWhen: (errorCode: String) -> Boolean): Resource<T> = try {
            val subscribeSmsRequest = MsisdnAssociation().apply {
                setSessionID(sessionId)
            }

            val messageAssociation = SmsLayer.generateOutgoingMessageFromRequest(subscribeSmsRequest, true)

            if (sessionId != null && SmsLayer.sendSmsWithoutResponse(subscribeSmsRequest, messageAssociation)) {
                delay(TimeUnit.SECONDS.toMillis(configurations().smsConfigs.smsTimeInterval))
                val resource = smsPollingRequest(stopRetryWhen)
                when {
                    resource.isError -> when (resource.errorType) {
                        !is ErrorType.Sms -> Resource.error(ErrorType.Sms.Generic)
                        else -> resource
                    }

                    else -> resource
                }
            } else {
                logger?.d("There was an error trying to send sms...")
                Resource.error(ErrorType.Sms.Generic)
            }
        } catch (smsPermissionException: SmsPermissionException) {
            Resource.error(ErrorType.Sms.MissingPermission)
        } catch (exception: Exception) {
            Resource.error(ErrorType.Sms.Generic)
        }

        /**
         * Registers the coroutine for terminateAllRequests and bounds the whole request, retries,
         * SMS and push waiting included, by requestTimeout seconds. shouldAsync true follows
         * pending answers through push messages; false returns the first answer as it is, as
         * smsPollingRequest needs.
         */
        suspend fun run(shouldAsync: Boolean = true, whichChannel: ChannelType = ChannelType.INTERNET, networkChannelUsedCallback: (() -> Unit)? = null): Resource<T> {
            val requestContext = coroutineContext
            synchronized(requestLock){
                requestContexts.add(
                    RequestContext(
                        coroutineContext = requestContext,
                        avoidTerminateOnLogout = avoidTerminateWithLogout
                    )
                )
            }

            return try {
                withTimeout(TimeUnit.SECONDS.toMillis(configurations().requestTimeout)) {
                    if (shouldAsync) {
                        runWithPushMessageTracking(whichChannel, payloads, networkChannelUsedCallback)
                    } else {
                        executeRequest(whichChannel, payloads, networkChannelUsedCallback)
                    }
                }
            } catch (timeout: TimeoutCancellationException) {
                // Also reached while a fallback retry loop is still waiting between attempts.
                Resource.error(ErrorType.Network.Generic(timeOutReached = true))
            } finally {
                synchronized(requestLock) {
                    requestContexts.removeAll { it.coroutineContext == requestContext }
                }
            }
        }

        /**
         * Sends the request; if the answer is still pending and onResponse is set, waits for the
         * final result through PushMessageManager with the secure channel's stored request data.
         * That data is released once the push result is no longer pending.
         */
        private suspend fun runWithPushMessageTracking(whichChannel: ChannelType, smsPayload: ArrayList<BaseMessage>, networkChannelUsedCallback: (() -> Unit)?): Resource<T> {
            val resource = executeRequest(whichChannel, smsPayload, networkChannelUsedCallback)
            val onResponse = onResponse ?: return resource
            val globalResponse = resource.data
            // No data or a completed global status returns the first answer unchanged.
            if (globalResponse == null || !isPendingStatus(globalResponse.globalStatus)) return resource

            loggerDebug("Tracking is active, global status is not completed")
            val analyticsData = AnalyticsData(
                globalStartTime = startTime,
                analyticsName = analyticsName,
                reportLogsEventName = reportLogsEventName,
                requestBody = secureChannel()?.getRequestData(globalResponse.requestId)
            )
            // The push stage gets onResponse and fallbackPath and its result replaces the first
            // answer.
            val pushResource = PushMessageManager.schedulePushMessageResponse(globalResponse, onResponse, analyticsData, whichChannel, fallbackPath)
            val pushResponse = pushResource.data
            invokeCallbackIfSucceeded(networkChannelUsedCallback, pushResource, pushResponse)
            if (pushResponse != null && !isPendingStatus(pushResponse.globalStatus)) {
                secureChannel()?.removeRequestData(globalResponse.requestId)
            }
            return pushResource
        }

        private var avoidTerminateWithLogout = false
        fun avoidTerminateWithLogout() = apply { avoidTerminateWithLogout = true }
        /**
         * Sends one request through setupRequestMechanism with a lambda for both carriers: SMS
         * replies go to the SMS specification functions, internet answers are parsed and checked,
         * and each branch reports its own analytics and logs. An HttpException becomes a Generic
         * error here and is not retried, while other exceptions propagate to setupRequestMechanism
         * and drive retries or the switch to SMS.
         */
        @Suppress("UNCHECKED_CAST")
        private suspend fun executeRequest(whichChannel: ChannelType, smsPayload: ArrayList<BaseMessage>, networkChannelUsedCallback: (() -> Unit)?): Resource<T> {
            val resource = setupRequestMechanism<T>(isFallback = shouldRetry, analyticsData = AnalyticsData(globalStartTime = startTime, analyticsName = analyticsName, reportLogsEventName = reportLogsEventName), whichChannel = whichChannel, smsPayload = smsPayload, request = { isSms: Boolean, smsMessages: ArrayList<BaseMessage>? ->
                try {
                    if (isSms && smsMessages != null) {
                        // Chosen by reply count: more than one uses smsMultiRequest, otherwise
                        // smsRequest; a missing function gives Sms.Generic.
                        var smsResource: Resource<T> = if (smsMessages.size > 1) {
                            smsMultiRequest?.invoke(smsMessages) ?: Resource.error(ErrorType.Sms.Generic)
                        } else {
                            smsRequest?.invoke(smsMessages.firstOrNull()) ?: Resource.error(ErrorType.Sms.Generic)
                        }
                        sendAnalytics(
                            operationName = analyticsName,
                            startTime = startTime,
                            isSuccessful = smsResource.isSuccess,
                            error = smsResource.errorType
                        )
                        sendReportLog(
                            operationName = reportLogsEventName,
                            startTime = startTime,
                            isSuccessful = smsResource.isSuccess,
                            error = smsResource.errorType
                        )
                        // A result without data is turned into an error, keeping its error type or
                        // using Sms.Generic.
                        if (smsResource.data == null) {
                            smsResource = Resource.error(smsResource.errorType ?: ErrorType.Sms.Generic)
                        }
                        smsResource
                    } else {
                        val internetResponse = httpSpecification.invoke()
                        loggerDebug("run response=$internetResponse body=${internetResponse.body()} body=${internetResponse.errorBody()}")

                        val globalResponse = removeRetrofitResponse(internetResponse) as T?

                        if (!internetResponse.isSuccessful) {
                            // Non-2xx: the error carries the HTTP code plus the error code,
                            // message and extra fields of the parsed error body, if any.
                            val errorResponse = Resource.error<T>(ErrorType.Network.Generic(httpCode = internetResponse.code(), errorCode = globalResponse?.error, message = globalResponse?.message, additionalFields = globalResponse?.additionalFields))
                            // A pending global status in an error answer suppresses analytics and
                            // the report log for this answer.
                            val isPending = isPendingStatus(globalResponse?.globalStatus)
                            sendAnalytics(
                                operationName = analyticsName,
                                startTime = startTime,
                                isSuccessful = false,
                                error = errorResponse.errorType,
                                ignoreDueToPendingState = isPending
                            )
                            sendReportLog(
                                operationName = reportLogsEventName,
                                startTime = startTime,
                                isSuccessful = false,
                                error = errorResponse.errorType,
                                requestId = internetResponse.headers().get("REQUEST-ID")?.decodeFromBase64(),
                                requestBody = internetResponse.headers().get("REQUEST-BODY")?.decodeFromBase64(),
                                responseBody = internetResponse.headers().get("RESPONSE-BODY")?.decodeFromBase64(),
                                ignoreDueToPendingState = isPending
                            )
                            errorResponse
                        } else {
                            // backOff is false, so pending sub-responses do not throw here; they
                            // pass as success and are then followed by push tracking.
                            val responseType = onResponse?.let {
                                handleGenericNetworkError(false, globalResponse, it, internetResponse.code())
                            } ?: Resource.success(globalResponse)

                            sendAnalytics(
                                operationName = analyticsName,
                                startTime = startTime,
                                isSuccessful = responseType.isSuccess,
                                error = responseType.errorType,
                                ignoreDueToPendingState = isPendingStatus(globalResponse?.globalStatus)
                            )
                            handleReportLogs(
                                globalResponse,
                                internetResponse.code(),
                                reportLogsEventName,
                                startTime,
                                internetResponse.headers().get("REQUEST-ID")?.decodeFromBase64(),
                                internetResponse.headers().get("REQUEST-BODY")?.decodeFromBase64(),
                                internetResponse.headers().get("RESPONSE-BODY")?.decodeFromBase64(),
                                responseType.isSuccess,
                                responseType.errorType,
                                isPendingStatus(globalResponse?.globalStatus)
                            )
                            // Fires the channel callback for internet answers; push results do it
                            // in runWithPushMessageTracking.
                            invokeCallbackIfSucceeded(networkChannelUsedCallback, responseType, responseType.data)
                            responseType
                        }
                    }
                } catch (exception: HttpException) {
                    loggerError("There was a http exception error", exception)
                    val errorResponse = Resource.error<T>(ErrorType.Network.Generic(httpCode = exception.code(), errorCode = null, message = exception.message()))
                    sendAnalytics(
                        operationName = analyticsName,
                        startTime = startTime,
                        isSuccessful = errorResponse.isSuccess,
                        error = errorResponse.errorType
                    )
                    sendReportLog(
                        operationName = reportLogsEventName,
                        startTime = startTime,
                        isSuccessful = errorResponse.isSuccess,
                        error = errorResponse.errorType
                    )
                    errorResponse
                }
            })

            // Pending answers keep their stored request data for runWithPushMessageTracking;
            // completed ones release it here when onResponse is set.
            resource.data?.let { globalResponse ->
                if (onResponse != null && !isPendingStatus(globalResponse.globalStatus)) {
                    // Remove request data once the request is no longer pending
                    secureChannel()?.removeRequestData(globalResponse.requestId)
                }
            }

            return resource
        }

        // Runs the callback only when every mandatory sub-response succeeded
        private fun invokeCallbackIfSucceeded(networkChannelUsedCallback: (() -> Unit)?, resource: Resource<T>, globalResponse: T?) {
            // An empty mandatory list counts as all succeeded; nothing runs for a failed resource,
            // an error global response or a missing onResponse.
            if (networkChannelUsedCallback != null && resource.isSuccess) {
                val onResponse = this.onResponse
                if (onResponse != null && globalResponse != null && !globalResponse.isError) {
                    var allSucceeded = true
                    for (item in onResponse(globalResponse)) {
                        if (item == null || item.status != "SUCCEEDED") {
                            allSucceeded = false
                        }
                    }
                    if (allSucceeded) {
                        networkChannelUsedCallback()
                    }
                }
            }
        }

        /**
         * Repeats the request without push tracking until it succeeds, stopRetryWhen accepts the
         * error code of a Generic network error, or smsTimeout seconds pass; between tries it
         * waits smsTimeInterval seconds. Each try also gets its own requestTimeout through run.
         */
        private suspend fun smsPollingRequest(stopRetryWhen: (errorCode: String) -> Boolean): Resource<T> = try {
            val smsConfigs = configurations().smsConfigs
            withTimeout(TimeUnit.SECONDS.toMillis(smsConfigs.smsTimeout)) {
                var lastResourceSmsResponse: Resource<T>
                do {
                    logger?.d("Making request for msisdn over wifi...")
                    lastResourceSmsResponse = this@NetworkExecutor.run(shouldAsync = false)
                    lastResourceSmsResponse.errorType.let { errorType ->
                        if (lastResourceSmsResponse.isSuccess) {
                            return@withTimeout lastResourceSmsResponse
                        }

                        // Errors of other types are retried without consulting stopRetryWhen.
                        if (lastResourceSmsResponse.isError && errorType != null && errorType is ErrorType.Network.Generic) {
                            // A missing error code is passed as an empty string.
                            val errorCode = errorType.errorCode ?: ""
                            if (stopRetryWhen(errorCode)) {
                                sendAnalytics(
                                    operationName = analyticsName,
                                    startTime = startTime,
                                    isSuccessful = lastResourceSmsResponse.isSuccess,
                                    error = lastResourceSmsResponse.errorType
                                )
                                sendReportLog(
                                    operationName = reportLogsEventName,
                                    startTime = startTime,
                                    isSuccessful = lastResourceSmsResponse.isSuccess,
                                    error = lastResourceSmsResponse.errorType
                                )
                                logger?.d("Error code different than ${errorType.errorCode} was not expected, therefore sending an error to upper Layers")
                                return@withTimeout lastResourceSmsResponse
                            }
                        }
                        logger?.d("Waiting for internal to retry request for msisdn over wifi...")
                        delay(TimeUnit.SECONDS.toMillis(smsConfigs.smsTimeInterval))
                    }
                } while (!lastResourceSmsResponse.isSuccess)

                sendAnalytics(
                    operationName = analyticsName,
                    startTime = startTime,
                    isSuccessful = true,
                    error = null
                )
                sendAnalytics(
                    operationName = reportLogsEventName,
                    startTime = startTime,
                    isSuccessful = true,
                    error = null
                )
                lastResourceSmsResponse
            }
        } catch (timeout: TimeoutCancellationException) {
            // Reported as timeout_exception, which sendReportLog records with a TIMEOUT status.
            sendAnalytics(
                operationName = analyticsName,
                startTime = startTime,
                isSuccessful = false,
                error = null,
                errorDescription = "timeout_exception"
            )

            sendReportLog(
                reportLogType = ReportLogsEvent.Type.NETWORK_CALL,
                operationName = reportLogsEventName,
                startTime = startTime,
                isSuccessful = false,
                error = null,
                errorDescription = "timeout_exception"
            )

            logger?.d("Timeout doing a msisdn over wifi!")
            Resource.error(ErrorType.Network.Generic(timeOutReached = true))
        }

        fun fallbackPath(fallbackPath: String) = apply { this.fallbackPath = fallbackPath }
    }

    // Success bodies are cast to GlobalResponseDTO as parsed; error bodies are read with Gson as
    // the base GlobalResponseDTO, so only its own fields are filled. string() consumes the error
    // body, so it cannot be read again afterwards, and a non-JSON error body makes Gson throw.
    private fun removeRetrofitResponse(response: retrofit2.Response<*>): GlobalResponseDTO? {
        val body = if (response.isSuccessful) {
            response.body() as GlobalResponseDTO?
        } else {
            Gson().fromJson(response.errorBody()?.string(), GlobalResponseDTO::class.java) as? GlobalResponseDTO
        }
        return body
    }

    const val SPACED_TO_INDENT_GSON = 4
}
