/*
 * Holds the registered authorization sessions in insertion order and finds the first one that
 * reports it is not authorized for a given route and response.
 */
package com.dortatra.mpesa.network.authorization

import okhttp3.Route

class AuthorizationSessionRepository {

    val authorizationSessions = ArrayList<AuthorizationSession>()

    fun addAuthorizationSession(authorizationSession: AuthorizationSession) {
        authorizationSessions.add(authorizationSession)
    }

    fun removeAuthorizationSession(authorizationSession: AuthorizationSession) {
        authorizationSessions.remove(authorizationSession)
    }

    /**
     * Returns null when the list is empty or every session reports AUTHORIZED, and it evaluates
     * the matched session's status a second time to build the result.
     */
    fun findUnauthorizedSession(route: Route?, response: String?): UnauthorizedData? {
        return authorizationSessions.find { session ->
            session.getAuthorizationInfo(route, response) != AuthorizationSession.AuthorizationInfo.AUTHORIZED
        }?.let {
            UnauthorizedData(it, it.getAuthorizationInfo(route, response))
        }
    }

    data class UnauthorizedData(
        val session: AuthorizationSession,
        val authorizationInfo: AuthorizationSession.AuthorizationInfo
    )
}
