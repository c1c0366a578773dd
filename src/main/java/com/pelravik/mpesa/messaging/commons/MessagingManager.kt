/*
 * Forwards push messages, token refreshes and push disabling to an IMessaging instance, and
 * exposes its network layer status flow. Tokens handed to onNewToken are emitted into a shared
 * flow that refreshToken passes to messaging, so a refresh in progress can receive the next token
 * as it arrives.
 */
package com.pelravik.mpesa.messaging.commons

import com.pelravik.mpesa.messaging.model.NetworkLayerStatus
import com.pelravik.mpesa.messaging.model.OnRefreshTokenCallback

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class MessagingManager(private val messaging: IMessaging, private val tokenProvider: TokenProvider) {

    private val networkLayerStatusFlow: MutableStateFlow<NetworkLayerStatus> = messaging.networkLayerStatus
    /**
     * This flow has no replay, one buffered slot and DROP_OLDEST, so emit never suspends. A token
     * emitted while nothing collects is lost, and a slow collector gets only the latest token.
     */
    private val onNewTokenArrival: MutableSharedFlow<String> = MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST)

    val networkLayerStatus: MutableStateFlow<NetworkLayerStatus>
        get() = networkLayerStatusFlow

    fun onMessageReceived(receivedMessageData: Map<String, String>) = messaging.onMessageReceived(receivedMessageData)

    suspend fun refreshToken(callback: OnRefreshTokenCallback, shouldStartWorkers: Boolean = false){
        return messaging.refreshToken(callback, onNewTokenArrival, shouldStartWorkers)
    }

    fun onNewToken(token: String) {
        // The emit runs in GlobalScope so that non-suspending callers can hand tokens over; the
        // launched coroutine is not tied to any caller's lifetime.
        GlobalScope.launch { onNewTokenArrival.emit(token) }
    }

    fun disablePushNotifications() = messaging.disablePushNotifications()
}
