/*
 * Passes every screen view, event and user property straight to the one IAnalytics implementation
 * given at construction, and adds only an optional SDK setup step. The companion holds the
 * fallback value and the length limit that the extension functions use.
 */
package com.pelravik.mpesa.analytics.common

import android.content.Context

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.pelravik.mpesa.analytics.AnalyticsEvent
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.analytics.UserProperty

open class AnalyticsManager(private val analyticsImplementation: IAnalytics) {

    /**
     * Only an implementation that also implements IAnalyticInitialization is set up; for any other
     * implementation this call does nothing.
     */
    fun initializeAnalyticsManager(context: Context) {
        (analyticsImplementation as? IAnalyticInitialization)?.initializeSDK(context)

    }

    fun logScreenView(fragment: Fragment, analyticsScreen: AnalyticsScreen) {
        analyticsImplementation.logScreenView(fragment, analyticsScreen)
    }

    fun logScreenView(
        activity: AppCompatActivity,
        analyticsScreen: AnalyticsScreen,
    ) {
        analyticsImplementation.logScreenView(activity, analyticsScreen)
    }

    /**
     * This is the only open method, so a subclass can change how events are logged; the others
     * always delegate unchanged.
     */
    open fun logAnalyticEvent(context: Context, analyticsEvent: AnalyticsEvent, sendToAllProviders: Boolean = false) {
        analyticsImplementation.logAnalyticEvent(context, analyticsEvent)
    }

    fun setUserProperty(context: Context, userProperty: UserProperty) {
        analyticsImplementation.setUserProperty(context, userProperty)
    }

    companion object {
        const val NOT_KNOWN = "N/A"
        const val CERTIFICATE_MAX_CHARACTERS = 15
    }
}
