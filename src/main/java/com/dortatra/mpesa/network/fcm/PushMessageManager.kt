/*
 * Races two sources for the same response: a push message that the server may send later, and a
 * direct fallback request. The first result to arrive is returned, and the other branch is
 * cancelled. While a push wait is pending, a callback object is kept in a shared queue under the
 * request's global id. processPushMessagePayload looks that entry up by id and hands the payload
 * to it, and every path removes the entry when it finishes. init must run before any scheduling
 * call, because the fallback repository is only created there.
 */
package com.dortatra.mpesa.network.fcm

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.SystemClock
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration

import com.google.gson.Gson
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.network.ChannelType
import com.dortatra.mpesa.network.NetworkLayer
import com.dortatra.mpesa.network.toPrettyJson
import com.dortatra.mpesa.network.bridge.INetworkLayer
import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO
import com.dortatra.mpesa.network.fallback.FallbackRepository
import com.dortatra.mpesa.network.fcm.model.IPushMessageNetworkResponse
import com.dortatra.mpesa.network.header.HeaderManager

import java.lang.reflect.Method
import java.lang.reflect.Type

import kotlin.coroutines.resume

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

import runtime.CipherCursor
import runtime.ReflectionRegistry

object PushMessageManager {

    /**
     * These four chars feed decodeString: the first pair is used in the first half of each round
     * and the second pair in the second half.
     */
    private val firstRoundKey = '\ubd21'
    private val firstRoundMixKey = '\u7c84'
    private val secondRoundKey = '\ud76b'
    private val secondRoundMixKey = '\u7157'

    /**
     * Holds one entry per pending push wait, keyed by global request id. Every read and write
     * synchronizes on this list itself, because entries are added from coroutines and consumed
     * from the push delivery thread.
     */
    private val tokenQueue: ArrayList<PushMessageQueueEntity> = ArrayList()
    /**
     * lateinit, so any use before init or setNetworkLayer throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var networkLayer: INetworkLayer
    private lateinit var fallbackRepository: FallbackRepository

    /**
     * fallbackRepository is built only here from the given layer and header manager, so a later
     * setNetworkLayer swaps the layer but keeps the repository built over the earlier one.
     */
    fun init(networkLayer: INetworkLayer, headerManager: HeaderManager) {
        this.networkLayer = networkLayer
        fallbackRepository = FallbackRepository(networkLayer, headerManager)
    }

    fun setNetworkLayer(networkLayer: INetworkLayer) {
        this.networkLayer = networkLayer
    }

    /**
     * Suspends until one of two lazy jobs resumes the continuation: the push wait or the fallback
     * request. The winner cancels the other job's SupervisorJob, and the whole race is cast back
     * to Resource<T>. A TimeoutCancellationException, raised when an enclosing withTimeout expires
     * during the suspension, cancels both jobs, reports failure analytics and logs, drops the
     * queue entry and is rethrown to the caller.
     */
    suspend fun <C : BaseResponseDTO?, T : GlobalResponseDTO> schedulePushMessageResponse(
        handledResponse: T, mandatoryResponse: (T) -> List<C>,
        analyticsData: NetworkLayer.AnalyticsData, whichChannel: ChannelType, fallbackPath: String?
    ): Resource<T> {
        // Both branches report their _async analytics against this start time, and so does the
        // timeout path.
        analyticsData.individualStartTime = System.currentTimeMillis()
        // Each branch gets its own SupervisorJob so either side can cancel the other
        // independently; these jobs are not children of the caller, so only the timeout path below
        // cancels them from outside.
        val jobPushMessage = SupervisorJob()
        val jobFallback = SupervisorJob()

        return try {
            suspendCancellableCoroutine<Resource<GlobalResponseDTO>> { continuation ->

                var isCompleted = false
                val completionLock = Any()
                val scopePushMessage = CoroutineScope(Dispatchers.IO + jobPushMessage)
                val scopeFallback = CoroutineScope(Dispatchers.IO + jobFallback)

                // Started explicitly further down, after both deferreds exist, so each branch can
                // cancel the other's job.
                val pushMessageDeferred = scopePushMessage.async(start = CoroutineStart.LAZY) {
                    val responsePushMessage =
                        waitForPushMessage(handledResponse, mandatoryResponse, analyticsData, fallbackPath)
                    //after having response, cancel the fallback
                    jobFallback.cancel()

                    // The fallback job was cancelled just before this, but the lock and flag are
                    // still needed because it may already be inside its own resume block.
                    synchronized(completionLock) {
                        if (continuation.isActive && !isCompleted) {
                            NetworkLayer.loggerDebug("Result arrived from push message")
                            isCompleted = true
                            continuation.resume(responsePushMessage)
                        }
                    }
                    // Runs whichever branch won, so the queue entry is dropped even when this
                    // branch lost the race.
                    removePushMessageQueue(handledResponse.requestId)
                }

                // The fallback request is issued at the same moment as the push wait, not after it
                // fails, so the two always run in parallel.
                val fallbackDeferred = scopeFallback.async(start = CoroutineStart.LAZY) {
                    val responseFallback =
                        NetworkLayer.setupRequestMechanism(true, analyticsData, whichChannel) { _, _ ->
                            fallbackRepository.doFallbackRequest(
                                handledResponse, mandatoryResponse, analyticsData, fallbackPath
                            )
                        }

                    //after having response, cancel the push message
                    jobPushMessage.cancel()

                    synchronized(completionLock) {
                        if (continuation.isActive && !isCompleted) {
                            NetworkLayer.loggerDebug("Result arrived from Fallback")
                            isCompleted = true
                            continuation.resume(responseFallback)
                        }
                    }
                    removePushMessageQueue(handledResponse.requestId)
                }

                // Push wait first, so its queue entry is usually registered before the fallback
                // can complete.
                pushMessageDeferred.start()
                fallbackDeferred.start()

            } as Resource<T>
        } catch (e: TimeoutCancellationException) {
            // Both branches are cancelled so neither keeps running or tries to resume after the
            // timeout.
            jobPushMessage.cancel()
            jobFallback.cancel()
            NetworkLayer.sendAnalytics(
                "${analyticsData.analyticsName}_async", analyticsData.individualStartTime,
                isSuccessful = false, errorDescription = "timeout_exception"
            )
            NetworkLayer.sendReportLog(
                operationName = "${analyticsData.reportLogsEventName}_async",
                startTime = analyticsData.globalStartTime,
                isSuccessful = false,
                errorDescription = "timeout_exception",
                requestBody = analyticsData.requestBody
            )

            // Locked because the list may be mutated concurrently while being joined for the log;
            // the separator text comes from decodeString.
            synchronized(tokenQueue) {
                val tokenQueueLog = tokenQueue.joinToString(
                    separator = decodeString(
                        View.resolveSizeAndState(0, 0, 0) + 1,
                        charArrayOf('\u1fa9', '\uf9a4')
                    ).intern()
                )
                NetworkLayer.loggerDebug("Timeout reach waiting for a push message response, calling fallback! tokenQueue=$tokenQueueLog for requestID=${handledResponse.requestId}")
            }
            // Clears this request's entry before rethrowing, so a late push for it is ignored.
            removePushMessageQueue(handledResponse.requestId)
            throw e
        }
    }

    // Decodes an obfuscated string two chars at a time in 16 rounds; the round functions are loaded by reflection
    private fun decodeString(length: Int, encoded: CharArray): String {
        // The cursor indexes the current pair; each pass reads position and position+1, so the
        // input is expected to have an even number of chars.
        val cursor = CipherCursor()
        val decoded = CharArray(encoded.size)
        cursor.position = 0
        val block = CharArray(2)
        while (cursor.position < encoded.size) {
            block[0] = encoded[cursor.position]
            block[1] = encoded[cursor.position + 1]
            // Each pair restarts sum at this value, and sum drops by 40503 after each of the 16
            // rounds.
            var sum = 58224
            for (round in 0 until 16) {
                val right = block[1]
                val left = block[0]
                // First half-round: combines the left char with the running sum and with itself
                // shifted left by 4 plus a key-derived char; the result and the left char shifted
                // right by 5 go to the reflected round function together with the right char.
                val firstMixed = (left.code + sum) xor
                    ((left.code shl 4) + (firstRoundKey.code.toLong() xor 0xb19a12dd06432ff9uL.toLong()).toInt().toChar().code)
                val firstShifted = left.code ushr 5
                val firstResult = try {
                    // The round method is resolved once and cached under a fixed int key; both
                    // half-rounds use the same key, so whichever resolves first serves the other.
                    var roundFunction = ReflectionRegistry.methodCache.get(-1348062641)
                    if (roundFunction == null) {
                        roundFunction = (ReflectionRegistry.resolveClass(
                            (9623 - TextUtils.lastIndexOf("", '0')).toChar(),
                            46 - Color.green(0),
                            53857 - TextUtils.indexOf("", "", 0, 0)
                        ) as Class<*>).getMethod(
                            "i",
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                        ReflectionRegistry.methodCache.put(-1348062641, roundFunction)
                    }
                    (roundFunction as Method).invoke(null, right.code, firstMixed, firstShifted, firstRoundMixKey.code) as Char
                } catch (e: Throwable) {
                    // Reflection wraps failures in InvocationTargetException; rethrowing the cause
                    // surfaces the real error.
                    throw e.cause ?: e
                }
                block[1] = firstResult

                val current = block[0]
                // Second half-round: mirrors the first, driven by the new right char and updating
                // the left char with the second key pair.
                val secondMixed = (firstResult.code + sum) xor
                    ((firstResult.code shl 4) + (secondRoundKey.code.toLong() xor 0xb19a12dd06432ff9uL.toLong()).toInt().toChar().code)
                val secondShifted = firstResult.code ushr 5
                val secondResult = try {
                    var roundFunction = ReflectionRegistry.methodCache.get(-1348062641)
                    if (roundFunction == null) {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        roundFunction = (ReflectionRegistry.resolveClass(
                            (9623 - MotionEvent.axisFromString("")).toChar(),
                            ImageFormat.getBitsPerPixel(0) + 47,
                            (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 53856
                        ) as Class<*>).getMethod(
                            "i",
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                        ReflectionRegistry.methodCache.put(-1348062641, roundFunction)
                    }
                    (roundFunction as Method).invoke(null, current.code, secondMixed, secondShifted, secondRoundMixKey.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                block[0] = secondResult
                sum -= 40503
            }
            // After all 16 rounds the transformed pair is written back at the same positions it
            // was read from.
            decoded[cursor.position] = block[0]
            decoded[cursor.position + 1] = block[1]
            try {
                // The loop only ends if this reflected call changes cursor.position, since nothing
                // else here modifies it.
                var advanceFunction = ReflectionRegistry.methodCache.get(1063528200)
                if (advanceFunction == null) {
                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                    advanceFunction = (ReflectionRegistry.resolveClass(
                        Color.red(0).toChar(),
                        (ViewConfiguration.getTapTimeout() shr 16) + 72,
                        92720 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)
                    ) as Class<*>).getMethod("h", Any::class.java, Any::class.java)
                    ReflectionRegistry.methodCache.put(1063528200, advanceFunction)
                }
                (advanceFunction as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Only the first length chars are kept, so length must not exceed encoded.size.
        return String(decoded, 0, length)
    }

    /**
     * Registers a callback for dto.requestId in tokenQueue and suspends until that callback
     * resumes it. If the mandatory extractor yields any null, it resumes with a generic network
     * error without registering. An empty extracted list makes first() below throw
     * NoSuchElementException.
     */
    private suspend fun <T : GlobalResponseDTO, C : BaseResponseDTO?> waitForPushMessage(
        dto: T, mandatoryResponse: (T) -> List<C>,
        data: NetworkLayer.AnalyticsData, fallbackPath: String?
    ): Resource<GlobalResponseDTO> {

        return coroutineScope {
            suspendCancellableCoroutine { continuation ->

                val mandatoryResponseAux = mandatoryResponse(dto)

                if (mandatoryResponseAux.any { it == null }) {
                    NetworkLayer.loggerDebug("There was a problem trying to parse mandatory response, maybe server did not gave it")
                    continuation.resume(Resource.error(ErrorType.Network.Generic()))
                    return@suspendCancellableCoroutine
                }

                // Invoked from processPushMessagePayload on the delivering thread while the
                // tokenQueue lock is held.
                val responseIntf = object : IPushMessageNetworkResponse {
                    override fun pushMessageResponse(
                        requestId: String,
                        payload: String?
                    ) {
                        val dtoAux : T?
                        try {
                            @Suppress("UNCHECKED_CAST")
                            dtoAux = Gson().fromJson(payload, dto::class.java as Type) as T?
                        } catch (e: Exception) {
                            NetworkLayer.loggerDebug("Error trying to parse resource... payload=$payload and requestId=$requestId")
                            // Parse failures end the wait with a generic error instead of leaving
                            // it suspended.
                            continuation.resume(Resource.error(ErrorType.Network.Generic()))
                            return
                        }

                        // Turns the parsed DTO into a Resource using the same mandatory-field
                        // check as the request path.
                        val response = NetworkLayer.handleGenericNetworkError(
                            false, dtoAux,
                            mandatoryResponse,null
                        )

                        NetworkLayer.handleReportLogs(
                            globalResponse = dtoAux,
                            httpCode = null,
                            operationName = "${data.reportLogsEventName}_async",
                            startTime = data.globalStartTime,
                            requestId = requestId,
                            requestBody = data.requestBody,
                            responseBody = payload,
                            isSuccessful = response.isSuccess,
                            error = response.errorType
                        )

                        // Launched in the coroutineScope opened above, so the follow-up work runs
                        // as its child and the scope completes only after it.
                        launch {
                            // A null DTO also takes this branch, since its status is not FALLBACK,
                            // and it ends with the error response.
                            if (dtoAux?.globalStatus != "FALLBACK") {
                                val responseData = response.data
                                // Success with data is rewrapped as Resource.success; anything
                                // else resumes with the handled response, which carries its error
                                // type.
                                if (responseData != null && response.isSuccess) {
                                    NetworkLayer.sendAnalytics(
                                        "${data.analyticsName}_async",
                                        data.individualStartTime,
                                        isSuccessful = response.isSuccess, error = response.errorType
                                    )
                                    continuation.resume(Resource.success(responseData))
                                } else {
                                    NetworkLayer.sendAnalytics(
                                        "${data.analyticsName}_async",
                                        data.individualStartTime,
                                        isSuccessful = response.isSuccess, error = response.errorType
                                    )
                                    continuation.resume(response)
                                }
                            } else {
                                NetworkLayer.loggerDebug("Server send an push message to request a fallback")
                                // The entry is removed before the new fallback request, so a
                                // repeated push for this id is ignored.
                                removePushMessageQueue(dtoAux!!.requestId)

                                // The server asked for a fallback, so this wait resumes with the
                                // fallback result instead of a push payload.
                                val fallbackPushMessage =
                                    NetworkLayer.setupRequestMechanism(true, data) { _, _ ->
                                        fallbackRepository.doFallbackRequest(
                                            dtoAux!!,
                                            mandatoryResponse, data, fallbackPath
                                        )
                                    }
                                continuation.resume(fallbackPushMessage)
                            }
                        }
                    }
                }

                val globalRequestId = dto.requestId
                // The global id keys queue lookups; the first mandatory item's id is stored only
                // for logging and is empty when that item has none.
                val requestId = mandatoryResponseAux.first()?.requestId ?: ""

                // Registration happens last, after the callback exists, so a push that arrives
                // earlier finds no entry and is ignored.
                synchronized(tokenQueue) {
                    tokenQueue.add(PushMessageQueueEntity(globalRequestId, requestId, responseIntf))
                }
            }
        }
    }

    /**
     * Delivers a push payload to the first entry whose global id matches. The payload is decrypted
     * first when the secure channel is enabled; a null secure channel or a failed decrypt passes
     * null on. Unknown ids are only logged.
     */
    fun processPushMessagePayload(requestId: String, payload: String) {
        synchronized(tokenQueue) {
            val item = tokenQueue.firstOrNull { it.globalRequestId == requestId }
            if (item != null) {
                val payloadDecrypted = if (networkLayer.configurations().secureChannelEnabled) {
                    NetworkLayer.secureChannel()?.decryptResponse(requestId, payload)
                } else payload

                NetworkLayer.loggerDebug("onMessageReceived message was processed=${payloadDecrypted?.toPrettyJson()}")
                item.responseIntf.pushMessageResponse(requestId, payloadDecrypted)

                // This sleep runs while tokenQueue is locked, so every other queue operation waits
                // for it before the entry is removed.
                Thread.sleep(1000L)
                removePushMessageQueue(requestId)
            } else {
                NetworkLayer.loggerDebug("Application was not expecting the requestID=$requestId, ignoring....")
            }
        }
    }

    /**
     * Removes every entry with this global id, and does nothing if there is none.
     */
    fun removePushMessageQueue(requestId: String) {
        synchronized(tokenQueue) {
            tokenQueue.removeAll { it.globalRequestId == requestId }
        }
    }

    /**
     * Clears entries without resuming their continuations, so those waits can finish only through
     * the fallback branch or cancellation.
     */
    fun cancelAll() {
        synchronized(tokenQueue) {
            tokenQueue.clear()
        }
    }

    suspend fun getToken(): Resource<String> {
        // Delegates to the network layer's storage, so it needs init or setNetworkLayer to have
        // run first.
        return networkLayer.storage().getToken()
    }

    /**
     * The callback is matched and removed only by globalRequestId, not by data-class equality over
     * all three fields; toString also prints the private inner requestId for the timeout log.
     */
    private data class PushMessageQueueEntity(val globalRequestId: String, private val requestId: String, val responseIntf: IPushMessageNetworkResponse) {
        override fun toString(): String {
            return "PushMessageQueueEntity(globalRequestID=$globalRequestId, requestID=$requestId, responseIntf=$responseIntf)"
        }
    }

}
