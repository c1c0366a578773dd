/*
 * Negotiates keys for each authorization session that waits for the push token, in repository
 * order; the first exception is logged, not thrown, and skips the sessions after it.
 */
package com.dortatra.mpesa.network

import com.dortatra.mpesa.network.authorization.AuthorizationSession

internal suspend fun initializeAuthorizationKeys() {
    try {
        val storage = NetworkLayer.authorizationSessionRepository

        storage.authorizationSessions.filter { it.shouldNegotiateOnTokenReady() }
            .forEach { session: AuthorizationSession ->
                session.negotiateSession()
            }
    } catch (ex: Exception) {
        NetworkLayer.loggerError("There was an error initializing authorization keys", ex)
    }
}
