/*
 * Builds the HTTP header maps for several kinds of outgoing request from Header lists chosen at
 * construction. Each list becomes a key-to-value map when the object is created. A header not
 * permitted for that request kind throws IllegalArgumentException then, rather than on the first
 * request. The getters return copies with per-call values added: a new random UUID trace id, the
 * current language, OAuth credentials or a correlation id. Only getBasicHeader returns its stored
 * map as is.
 */
package com.dortatra.mpesa.network.header

import android.os.Build
import com.dortatra.mpesa.network.utils.AppTypeHelper
import okhttp3.Credentials
import java.util.UUID

/**
 * The lists choose which headers each request kind carries, and the other parameters supply their
 * values. acceptLanguage is a function, so the language can be read again on each call.
 */
data class HeaderManager(
    private val appType: String,
    private val appVersionName: String,
    private val acceptLanguage: () -> String,
    private val xApiKey: String = "",
    private val headers: List<Header>,
    private val headersFallBack: List<Header>,
    private val headersBasic: List<Header>,
    private val headersOauth: List<Header>,
    private val headerEnrichmentHeaders: List<Header>,
    private val headerEnrichmentAuthenticationUsername: String = VALUE_NOT_KNOWN,
    private val headerEnrichmentAuthenticationPassword: String = VALUE_NOT_KNOWN,
    private val userAgentDeviceType: String
) {

    /**
     * Example: device type "Android", OS release "13", app type "app" and version "2.1" give
     * "Android 13 app 2.1".
     */
    private val userAgent = "$userAgentDeviceType ${Build.VERSION.RELEASE} $appType $appVersionName"

    /**
     * The trace id is only a placeholder here and is replaced in getMutableHeaders. If a header
     * appears twice, associate keeps the later pair, which has the same value.
     */
    private val mainHeaders = headers.associate {
        when (it) {
            Header.USER_AGENT -> {
                it.key to userAgent
            }

            Header.CONTENT_TYPE -> {
                it.key to "application/json"
            }

            Header.TRACE_ID -> {
                it.key to VALUE_NOT_KNOWN
            }

            Header.ACCEPT_LANGUAGE -> {
                it.key to acceptLanguage()
            }

            Header.X_API_KEY -> {
                it.key to xApiKey
            }

            Header.PICTURE_TYPE, Header.IF_UNMODIFIED_SINCE, Header.AUTHORIZATION, Header.WIT_APP_CONTENT_TYPE, Header.COOKIE, Header.X_APP_CORRELATION_ID, Header.X_MPA_USER_JOURNEY, Header.X_SOURCE_SYSTEM -> {
                throw (IllegalArgumentException("The header $it isn't allowed here"))
            }
        }
    }.toMutableMap()

    /**
     * Follows the same rules as mainHeaders. It is kept separately so that fallback requests can
     * carry a different header set.
     */
    private val fallbackHeaders = headersFallBack.associate {
        when (it) {
            Header.USER_AGENT -> {
                it.key to userAgent
            }

            Header.CONTENT_TYPE -> {
                it.key to "application/json"
            }

            Header.TRACE_ID -> {
                it.key to VALUE_NOT_KNOWN
            }

            Header.ACCEPT_LANGUAGE -> {
                it.key to acceptLanguage()
            }

            Header.X_API_KEY -> {
                it.key to xApiKey
            }

            Header.PICTURE_TYPE, Header.IF_UNMODIFIED_SINCE, Header.AUTHORIZATION, Header.WIT_APP_CONTENT_TYPE, Header.COOKIE, Header.X_APP_CORRELATION_ID, Header.X_MPA_USER_JOURNEY, Header.X_SOURCE_SYSTEM -> {
                throw (IllegalArgumentException("The header $it isn't allowed here"))
            }
        }
    }.toMutableMap()

    /**
     * Only Content-Type and Authorization are allowed. Authorization holds a placeholder until
     * getOauthHeader puts in the caller's credentials.
     */
    private val oauthHeaders = headersOauth.associate {
        when (it) {
            Header.CONTENT_TYPE -> {
                it.key to "application/x-www-form-urlencoded"
            }

            Header.AUTHORIZATION -> {
                it.key to VALUE_NOT_KNOWN
            }

            Header.USER_AGENT, Header.PICTURE_TYPE, Header.TRACE_ID, Header.X_API_KEY, Header.IF_UNMODIFIED_SINCE, Header.ACCEPT_LANGUAGE, Header.WIT_APP_CONTENT_TYPE, Header.COOKIE, Header.X_APP_CORRELATION_ID, Header.X_MPA_USER_JOURNEY, Header.X_SOURCE_SYSTEM -> {
                throw (IllegalArgumentException("The header $it isn't allowed here"))
            }
        }
    }.toMutableMap()

    /**
     * Only User-Agent and the API key are allowed, and no per-call value is added later.
     */
    private val basicHeaders = headersBasic.associate {
        when (it) {
            Header.USER_AGENT -> {
                it.key to userAgent
            }

            Header.X_API_KEY -> {
                it.key to xApiKey
            }

            Header.CONTENT_TYPE, Header.PICTURE_TYPE, Header.TRACE_ID, Header.IF_UNMODIFIED_SINCE, Header.ACCEPT_LANGUAGE, Header.AUTHORIZATION, Header.WIT_APP_CONTENT_TYPE, Header.COOKIE, Header.X_APP_CORRELATION_ID, Header.X_MPA_USER_JOURNEY, Header.X_SOURCE_SYSTEM -> {
                throw (IllegalArgumentException("The header $it isn't allowed here"))
            }
        }
    }

    /**
     * Built once, so the Basic credentials and the source system value stay fixed for the object's
     * lifetime. Only the trace id changes per call.
     */
    private val enrichmentHeaders = headerEnrichmentHeaders.associate {
        when (it) {
            Header.USER_AGENT -> {
                it.key to userAgent
            }

            Header.TRACE_ID -> {
                it.key to VALUE_NOT_KNOWN
            }

            Header.AUTHORIZATION -> {
                it.key to Credentials.basic(
                    username = headerEnrichmentAuthenticationUsername,
                    password = headerEnrichmentAuthenticationPassword
                )
            }

            Header.X_SOURCE_SYSTEM -> {
                it.key to "mpesa-app"
            }

            Header.X_API_KEY, Header.PICTURE_TYPE, Header.CONTENT_TYPE, Header.IF_UNMODIFIED_SINCE, Header.ACCEPT_LANGUAGE, Header.WIT_APP_CONTENT_TYPE, Header.COOKIE, Header.X_APP_CORRELATION_ID, Header.X_MPA_USER_JOURNEY -> {
                throw (IllegalArgumentException("The header $it isn't allowed here"))
            }
        }
    }

    // A fresh trace id and the current language are set on every call
    fun getMutableHeaders(): Map<String, String> =
        mainHeaders.toMutableMap().also {
            // These two keys are set even when the configured list left them out, so every copy
            // carries them.
            it[Header.TRACE_ID.key] = UUID.randomUUID().toString()
            it[Header.ACCEPT_LANGUAGE.key] = acceptLanguage()
        }

    fun getHeaders() = getMutableHeaders()

    /**
     * Only the Fallback case exists. Each call copies fallbackHeaders, so the stored map keeps its
     * construction-time values.
     */
    fun getHeaders(apiRequest: NetworkInternalRequests): Map<String, String> =
        when (apiRequest) {
            is NetworkInternalRequests.Fallback -> {
                fallbackHeaders.toMutableMap().apply {
                    this[Header.TRACE_ID.key] = UUID.randomUUID().toString()
                    this[Header.ACCEPT_LANGUAGE.key] = acceptLanguage()
                }
            }
        }

    fun getOauthHeader(
        authorizationCredentials: String,
    ) = oauthHeaders.toMutableMap().also {
        // Working on a copy keeps each caller's credentials out of the stored oauthHeaders.
        // Authorization is added even if headersOauth omitted it.
        it[Header.AUTHORIZATION.key] = authorizationCredentials
    }

    /**
     * Returns the stored map itself, not a copy.
     */
    fun getBasicHeader() = basicHeaders

    fun getHeaderEnrichmentHeaders() = enrichmentHeaders
        .toMutableMap()
        .apply {
            this[Header.TRACE_ID.key] = UUID.randomUUID().toString()
        }

    fun getHeadersWithCorrelationId(correlationId: String?, userJourney: String? = null): Map<String, String> {
        // The cast holds because getMutableHeaders returns a copy made by toMutableMap. A null
        // argument leaves its header out.
        val headers = getMutableHeaders() as MutableMap
        if (correlationId != null) {
            headers[Header.X_APP_CORRELATION_ID.key] = correlationId
        }

        // The value is the prefix for appType, an underscore, then the journey. For example,
        // journey "login" gives "<prefix>_login".
        userJourney?.let{
            headers[Header.X_MPA_USER_JOURNEY.key] = "${AppTypeHelper.getUserJourneyPrefix(appType)}_$userJourney"
        }

        return headers
    }
    companion object {
        const val VALUE_NOT_KNOWN = ""
    }

    /**
     * key is the exact name sent on the wire. toString returns it, so the "isn't allowed here"
     * message shows names such as "x-api-key".
     */
    enum class Header(val key: String) {
        USER_AGENT("User-Agent"),
        CONTENT_TYPE("Content-Type"),
        TRACE_ID("X-Sec-H5"),
        IF_UNMODIFIED_SINCE("If-Unmodified-Since"),
        AUTHORIZATION("Authorization"),
        PICTURE_TYPE("X-PICTURE-TYPE"),
        ACCEPT_LANGUAGE("Accept-Language"),
        WIT_APP_CONTENT_TYPE("X-WITAPP-Content-Type"),
        X_API_KEY("x-api-key"),
        COOKIE("Cookie"),
        X_APP_CORRELATION_ID("X-WITAPP-CORRELATION-ID"),
        X_MPA_USER_JOURNEY("X-MPA-USER-JOURNEY"),
        X_SOURCE_SYSTEM("x-source-system");

        override fun toString(): String {
            return this.key
        }
    }
}
