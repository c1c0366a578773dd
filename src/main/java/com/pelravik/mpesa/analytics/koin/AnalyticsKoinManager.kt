/*
 * Registers a Koin module that binds lazily created singletons: the AnalyticsManager, plus
 * Firebase-backed implementations of IAnalytics and RemoteLogger.
 */
package com.pelravik.mpesa.analytics.koin

import com.pelravik.mpesa.analytics.common.AnalyticsManager
import com.pelravik.mpesa.analytics.common.IAnalytics
import com.pelravik.mpesa.analytics.firebase.FirebaseAnalytics
import com.pelravik.mpesa.analytics.firebase.FirebaseRemoteLogger
import com.pelravik.mpesa.analytics.remotelogger.RemoteLogger
import org.koin.dsl.module

object AnalyticsKoinManager {
    val analyticsModule = module(createdAtStart = false) {
        // get() fills the constructor argument by its type from Koin on first request, as
        // createdAtStart is false.
        single { AnalyticsManager(get()) }
        single<IAnalytics> { FirebaseAnalytics() }
        single<RemoteLogger> { FirebaseRemoteLogger() }
    }
}
