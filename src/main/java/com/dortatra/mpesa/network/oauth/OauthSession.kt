/*
 * Attaches a bearer token to outgoing requests and works out whether an error response body means
 * the token has expired. requestInterceptorRule lets the token endpoint's own request through
 * unchanged. For any other request with no token yet, it first calls negotiateSession.
 * negotiateSession locks on this instance and skips the work if another thread has already
 * replaced the token. negotiate builds an AWS or APIX specification from the basic credentials and
 * the header manager, runs it, and keeps the access token from a successful response. The only
 * mutable state is authToken, which all of these methods share.
 */
package com.dortatra.mpesa.network.oauth

import java.net.URI
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.errors.AuthSessionException
import com.dortatra.mpesa.commons.oauth.OAuthType
import com.dortatra.mpesa.commons.utils.runBlockingCancelable
import com.dortatra.mpesa.network.NetworkLayer
import com.dortatra.mpesa.network.authorization.AuthorizationSession
import com.dortatra.mpesa.network.header.HeaderManager
import com.dortatra.mpesa.network.metrics.NetworkMetrics
import com.dortatra.mpesa.network.metrics.TraceEvent
import com.dortatra.mpesa.network.oauth.model.AWSOAuthTokenErrorResponse
import com.dortatra.mpesa.network.oauth.model.ApixOauthTokenErrorResponse
import com.dortatra.mpesa.network.oauth.model.OauthTokenResponse
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/**
 * OAuth session. Defines how to negotiate an OAuth session using the [path] and [oauthType].
 * Once a session has been negotiated (i.e. we obtained an [authToken]) it uses the [AuthorizationSession] to control flow for requests.
 */
internal class OauthSession(
    private val url: String,
    private val path: String,
    internal val oauthType: OAuthType,
    internal val basicAuthenticationUsername: String,
    internal val basicAuthenticationPassword: String,
    internal val headerManager: HeaderManager,
    private val networkMetrics: NetworkMetrics?
) : AuthorizationSession() {

    /**
     * Stays null until negotiate gets a successful response. A failed response leaves it as it
     * was. A successful response with no data or no accessToken sets it to null.
     */
    private var authToken: String? = null

    override fun requestInterceptorRule(request: Request): Request {
        NetworkLayer.loggerDebug("requestInterceptorRule path=${request.url.encodedPath} path=$path")

        // The match is exact on the encoded path, so a query string makes no difference but a
        // trailing slash does. This is why the token request never waits on a token of its own.
        if (path == request.url.encodedPath) {
            return request // if it is the path used to get the token we don't change it
        }

        // No token yet, we need to negotiate. Negotiation is serialized (i.e. only one at a time).
        if (authToken == null) {
            // If negotiation fails, authToken is still null and abortRequest throws, so the
            // request is never sent.
            negotiateSession()
            if (authToken == null) {
                NetworkLayer.loggerError("requestInterceptorRule unable to negotiate auth. Aborting request...", null)
                return abortRequest("unable to negotiate shared secret")
            }
        }

        NetworkLayer.loggerDebug("requestInterceptorRule adding token to request ${request.url}")

        val builder = request.newBuilder()
        // addHeader appends the header, so if the request already carries an Authorization header,
        // both headers are kept.
        builder.addHeader("Authorization", "Bearer $authToken")
        return builder.build()
    }

    override fun responseInterceptorRule(response: Response): Response {
        // Read only for the log. The response is returned untouched.
        val networkResponse = response.networkResponse
        NetworkLayer.loggerDebug("responseInterceptorRule response=$networkResponse")
        return response
    }


    override fun negotiateSession() {
        NetworkLayer.loggerDebug("negotiateSession Oauth Session")

        // The token is read before taking the lock. Suppose threads A and B both read null. A
        // negotiates and stores a token. B then finds null differs from the new token and skips.
        // If A's negotiation failed, the token is still null, so B negotiates again.
        val oldToken = authToken

        synchronized(this) {
            if (oldToken == authToken) {

                // The metrics event starts only when a negotiation actually runs, not when a
                // thread skips.
                networkMetrics?.startEvent(TraceEvent.SMS_CHANNEL_NEGOTIATION)
                // token is still the same as old token => we need to negotiate new token
                negotiate()
            } // else token has changed while waiting on synchronized block thus no need to negotiate again

        }
    }

    private fun negotiate() {
        // use negotiation address that we already have.
        val finalUrl = URI(url).resolve(path).toString()

        NetworkLayer.loggerDebug("negotiateSession url=$url, path=$path, finalUrl=$finalUrl")

        // get initial token
        runBlockingCancelable {
            // This call runs inside the synchronized block of negotiateSession, so every other
            // thread that reaches negotiation waits until it finishes.
            val response: Resource<OauthTokenResponse?> = NetworkLayer.NetworkExecutor<OauthTokenResponse>()
                .httpSpecification {
                    when (oauthType) {
                        OAuthType.AWS -> {
                            AWSOAuthSpecification(
                                finalUrl,
                                basicAuthenticationUsername,
                                basicAuthenticationPassword,
                                headerManager
                            )
                        }
                        OAuthType.APIX -> {
                            ApixOAuthSpecification(
                                finalUrl,
                                basicAuthenticationUsername,
                                basicAuthenticationPassword,
                                headerManager
                            )
                        }
                    }
                }
                .analyticsName("oauth_negotiation_request")
                .run(false)

            NetworkLayer.loggerDebug("negotiateSession response=$response")
            // A failed response leaves authToken unchanged.
            if (response.isSuccess()) {
                authToken = response.data?.accessToken
                NetworkLayer.loggerDebug("negotiateSession authToken received=${authToken != null}")
            }
        }
    }


    /**
     * Declared to return a Request but always throws AuthSessionException, so its caller's return
     * never finishes normally.
     */
    private fun abortRequest(reason: String): Request {
        NetworkLayer.loggerError("abortRequest something went wrong. Aborting...", null)
        throw AuthSessionException("Auth aborted the request: $reason")
    }


    /**
     * For APIX, a "401" in either the business code or the header response code marks the token as
     * expired. For AWS, only that exact message text does. A null body makes Gson return null,
     * which gives AUTHORIZED. Only JsonSyntaxException is caught here.
     */
    override fun getAuthorizationInfo(route: Route?, responseBody: String?): AuthorizationInfo {
        NetworkLayer.loggerDebug("isUnauthorized responseBody=$responseBody")
        try {
            var isTokenExpired = false

            when (oauthType) {
                OAuthType.APIX -> {
                    val response = Gson().fromJson(
                        responseBody,
                        ApixOauthTokenErrorResponse::class.java
                    )
                    val responseCodeBusinessCode = response?.status?.businessCode
                    val responseCodeApi = response?.header?.responseCode
                    if (responseCodeBusinessCode == "401") {
                        isTokenExpired = true
                    }
                    if (responseCodeApi == "401") {
                        isTokenExpired = true
                    }
                }
                OAuthType.AWS -> {
                    val response = Gson().fromJson(
                        responseBody,
                        AWSOAuthTokenErrorResponse::class.java
                    )
                    val errorMessage = response?.message
                    if (errorMessage == "The incoming token has expired") {
                        isTokenExpired = true
                    }
                }
            }

            return if (isTokenExpired) {
                AuthorizationInfo.TOKEN_EXPIRED
            } else {
                AuthorizationInfo.AUTHORIZED
            }
        } catch (e: JsonSyntaxException) {
            // An unparsable body is logged and treated as authorized, not expired.
            NetworkLayer.loggerError(
                "isUnauthorized couldn't parse OauthTokenErrorResponse from $responseBody",
                e
            )
            // couldn't parse; assume authorized
            return AuthorizationInfo.AUTHORIZED
        }
    }

    /**
     * Always true, whatever state the session is in.
     */
    override fun shouldNegotiateOnTokenReady(): Boolean
        = true


}
