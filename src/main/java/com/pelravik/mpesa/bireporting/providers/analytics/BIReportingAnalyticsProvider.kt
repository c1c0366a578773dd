/*
 * Forwards each ReportEvent that implements AnalyticEvent to the analytics manager as a custom
 * event, then logs a debug line, and logs a warning for any other event.
 */
package com.pelravik.mpesa.bireporting.providers.analytics

import android.content.Context
import com.pelravik.mpesa.analytics.AnalyticsEvent
import com.pelravik.mpesa.analytics.common.AnalyticsManager
import com.pelravik.mpesa.bireporting.ReportEvent
import com.pelravik.mpesa.bireporting.logger.IBIReportLogger

class BIReportingAnalyticsProvider(
    private val context: Context,
    private val analyticsManager: AnalyticsManager,
    private val biReporting: IBIReportLogger
) {

    fun reportEvent(event: ReportEvent) {
        (event as? AnalyticEvent)?.toAnalyticEvent().let {
            it?.let { (eventName, parameters) ->
                analyticsManager.logAnalyticEvent(context, AnalyticsEvent.CustomEvent(eventName, parameters))
                biReporting.logDebug("FirebaseEvent= ${it.first} - ${it.second}")
            } ?: biReporting.logWarning("$it isn't a FirebaseEvent")
        }
    }
}
