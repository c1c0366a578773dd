/*
 * Declares the push messaging contract: onMessageReceived sorts each incoming push and routes it
 * to one of two handlers, while the token methods read, store and refresh the push token and
 * announce it, and networkLayerStatus exposes readiness as a shared flow.
 */
package com.pelravik.mpesa.messaging.commons

import com.pelravik.mpesa.messaging.model.NetworkLayerStatus
import com.pelravik.mpesa.messaging.model.OnRefreshTokenCallback
import com.dortatra.mpesa.commons.Resource
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The push messaging service (FirebaseMessaging): receives the pushes, and keeps the push token
 * that the network layer waits for before sending requests.
 */
interface IMessaging {

    /**
     * A mutable shared flow, so implementers and observers see the same value, and anyone holding
     * this interface can also set it.
     */
    val networkLayerStatus: MutableStateFlow<NetworkLayerStatus>

    /**
     * A push with a notification payload (under [KEY_NOTIFICATION]) is shown as a notification;
     * any other push is a silent one that completes pending requests.
     */
    fun onMessageReceived(message: Map<String, String>) {
        // Only the presence of the key matters: a push whose notification value is an empty string
        // still goes to processPushNotification, and only that one value is passed there, not the
        // rest of the map.
        val notificationData = message[KEY_NOTIFICATION]
        if (notificationData != null) {
            processPushNotification(notificationData)
        } else {
            processSilentNotification(message)
        }
    }

    fun processSilentNotification(remoteMessage: Map<String, String>)

    fun processPushNotification(notificationData: String)

    suspend fun getToken(): Resource<String>

    suspend fun saveToken(token: String)

    /** The push token is known: hands it to the network layer and the token listener. */
    fun onTokenReady(token: String, shouldStartWorkers: Boolean)

    suspend fun refreshToken(
        refreshTokenCallback: OnRefreshTokenCallback,
        onTokenArrival: MutableSharedFlow<String>,
        shouldStartWorkers: Boolean,
    )

    fun disablePushNotifications()

    companion object {
        const val KEY_NOTIFICATION = "notification"
    }
}
