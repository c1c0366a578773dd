/*
 * Connects an analytics screen stream to one fragment; because it is a plain function type, it can
 * be passed wherever a screen callback is expected.
 */
package com.dortatra.mpesa.orgcore.organization

import androidx.fragment.app.Fragment
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.analytics.applyScreenAnalytics

/**
 * Observer of a fragment's analytics screen: each screen it receives is logged as a screen view of
 * that fragment.
 */
class ScreenObserver(private val fragment: Fragment) : (AnalyticsScreen) -> Unit {

    override fun invoke(screen: AnalyticsScreen) = fragment.applyScreenAnalytics(screen)
}
