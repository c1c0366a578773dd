/*
 * Every method is a query or a callback that the app implements; none is suspend, so each one
 * answers at once.
 */
package com.dortatra.mpesa.network.bridge

import com.dortatra.mpesa.commons.analyticsnetwork.AnalyticsEvent
import com.dortatra.mpesa.commons.analyticsnetwork.ReportLogsEvent
import com.dortatra.mpesa.commons.oauth.OAuthType

/**
 * What the network layer needs from the app: its settings, storage, the state of the device's
 * connection and SMS channel, and where to send analytics and report logs.
 */
interface INetworkLayer {
    fun configurations(): NetworkConfigurations

    /**
     * Source of token storage; see IStorageOperations.
     */
    fun storage(): IStorageOperations

    fun hasConnection(): Boolean

    /** Type and provider of the current connection, when known. */
    fun getConnectionInfo(): Pair<String, String>?

    /** Value of the Accept-Language header, e.g. "en-KE". */
    fun getAcceptLanguage(): String

    /** True when the permissions the SMS channel needs are granted. */
    fun hasSCPermissions(): Boolean

    /** True when the user turned offline mode (requests over SMS) on. */
    fun hasOfflineMode(): Boolean

    /**
     * Which OAuth flow requests are authenticated with.
     */
    fun oauthType(): OAuthType

    /**
     * Hands an analytics event to the app to record.
     */
    fun analytics(event: AnalyticsEvent)

    /**
     * Hands collected logs to the app to report.
     */
    fun reportLogs(event: ReportLogsEvent)

    /** Called when a request went over the SMS channel. */
    fun smsChannelUsed()
}
