package com.pelravik.mpesa.messaging.firebase

import com.pelravik.mpesa.messaging.model.OnRefreshTokenCallback

internal object TokenRefreshCompletion {

    // Reports the current token together with the formatted new one, then stores and publishes the new token.
    internal suspend fun complete(
        callback: OnRefreshTokenCallback,
        messaging: FirebaseMessaging,
        newToken: String,
        shouldStartWorkers: Boolean,
    ) {
        run {
            // getToken runs before saveToken, so it is read before the new token is stored.
            callback.refreshTokenSuccess(
                messaging.tokenProvider.getToken(),
                messaging.tokenProvider.applyFormatToToken(newToken),
            )
            messaging.saveToken(newToken)
            // Publishing comes only after the save has returned.
            messaging.onTokenReady(newToken, shouldStartWorkers)
        }

    }

}
