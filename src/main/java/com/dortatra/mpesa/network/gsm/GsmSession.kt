/*
 * An authorization session that adds a bearer token to outgoing requests, except for the
 * negotiation path and whitelisted paths. It hands token fetching and session negotiation to
 * suspend callbacks. It bridges those callbacks by blocking the calling thread on the IO
 * dispatcher until they finish.
 */
package com.dortatra.mpesa.network.gsm

import com.dortatra.mpesa.commons.utils.runBlockingCancelable
import com.dortatra.mpesa.network.NetworkLayer
import com.dortatra.mpesa.network.authorization.AuthorizationSession
import kotlinx.coroutines.Dispatchers
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

internal class GsmSession(private val path: String, private val gsmAuthWhiteList: ArrayList<String>, private val callbacks: IGsmSessionCallbacks): AuthorizationSession() {

    @Throws(InterruptedException::class)
    override fun requestInterceptorRule(request: Request): Request {
        val encodedPath = request.url.encodedPath
        NetworkLayer.loggerDebug("requestInterceptorRule path=$encodedPath path=$path")
        // Both checks compare the exact encoded path, which never includes the query string.
        if (path == request.url.encodedPath) {
            return request
        }
        if (gsmAuthWhiteList.contains(request.url.encodedPath)){
            return request
        }
        // This blocks the interceptor's thread until a token arrives. A null token lets the
        // request go out without an Authorization header.
        val token = runBlockingCancelable(Dispatchers.IO) {
            callbacks.getAccessToken()
        }
        val newRequest = request.newBuilder()
        token?.apply {
            NetworkLayer.loggerDebug("requestInterceptorRule adding token to request ${request.url}")
            newRequest.addHeader("Authorization", "Bearer $this")
        }
        return newRequest.build()
    }

    @Throws(InterruptedException::class)
    override fun negotiateSession() {
        NetworkLayer.loggerDebug("negotiate gsm session")
        runBlockingCancelable(Dispatchers.IO) {
            callbacks.negotiateSession()
        }
    }

    override fun shouldNegotiateOnTokenReady(): Boolean = false

    override fun getAuthorizationInfo(route: Route?, responseBody: String?): AuthorizationInfo {
        NetworkLayer.loggerDebug("isUnauthorized route=$route responseBody=$responseBody")
        // Every call reports an expired token, whatever the route or response body.
        return  AuthorizationInfo.TOKEN_EXPIRED
    }

    override fun responseInterceptorRule(response: Response): Response {
        return response
    }
}
