/*
 * Decides whether a token reported by the push service is new by comparing it with the one
 * IMessaging has stored, and only then saves it and announces it.
 */
package com.pelravik.mpesa.messaging.firebase

import com.pelravik.mpesa.messaging.commons.IMessaging
import com.pelravik.mpesa.messaging.commons.TokenProvider
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * The push token of Firebase Cloud Messaging. The token is stored and sent as Firebase gives it.
 * A new token is saved and handed to the network layer; an unchanged one is left as it is.
 */
class FirebaseTokenProvider : TokenProvider, KoinComponent {

    override fun applyFormatToToken(token: String): String = token

    override fun removeFormatToToken(token: String): String = token

    override suspend fun onTokenAvailable(token: String) {
        val messaging: IMessaging = get()
        val stored = messaging.getToken().data
        // A missing stored token counts as new; both format methods return their input unchanged,
        // so this is a plain string comparison, and equal stored and incoming tokens skip the save
        // and the announcement.
        if (stored == null || removeFormatToToken(stored) != token) {
            messaging.saveToken(applyFormatToToken(token))
            messaging.onTokenReady(token, true)
        }
    }
}
