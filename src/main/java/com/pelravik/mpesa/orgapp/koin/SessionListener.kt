/*
 * Handles logout by restarting Koin's session instances through KoinManager, then reinitialising
 * analytics with the held context.
 */
package com.pelravik.mpesa.orgapp.koin

import android.content.Context

import com.pelravik.mpesa.analytics.common.AnalyticsManager
import com.dortatra.mpesa.orgcore.session.ISessionListener

class SessionListener(
    private val analyticsManager: AnalyticsManager,
    private val context: Context
) : ISessionListener {
    override fun onLogout() {
        KoinManager.restartKoinSessionInstances()
        analyticsManager.initializeAnalyticsManager(context)
    }
}
