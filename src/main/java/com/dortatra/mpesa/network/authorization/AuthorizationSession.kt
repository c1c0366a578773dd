/*
 * Defines the contract each authorization scheme implements so that request and response
 * interceptors can rewrite traffic, classify failures and renegotiate credentials.
 */
package com.dortatra.mpesa.network.authorization

import java.io.IOException
import java.net.URISyntaxException

import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

import org.json.JSONException

abstract class AuthorizationSession {

    @Throws(IOException::class, InterruptedException::class, URISyntaxException::class)
    abstract fun requestInterceptorRule(request: Request): Request
    @Throws(JSONException::class)
    abstract fun responseInterceptorRule(response: Response): Response
    /**
     * Classifies a route and response body into an AuthorizationInfo, and the repository treats
     * any value other than AUTHORIZED as needing handling.
     */
    abstract fun getAuthorizationInfo(route: Route?, responseBody: String?): AuthorizationInfo
    @Throws(InterruptedException::class, URISyntaxException::class)
    abstract fun negotiateSession()
    abstract fun shouldNegotiateOnTokenReady() : Boolean

    /**
     * Status da autorização.
     */
    enum class AuthorizationInfo {
        SECURE_CHANNEL_UNAUTHORIZED,
        DEVICE_LOCKED_UNAUTHORIZED,
        TOKEN_EXPIRED,
        AUTHORIZED
    }
}
