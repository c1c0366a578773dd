/*
 * Wraps an activity as a function value, so calling it with an AnalyticsScreen applies that
 * screen's analytics to the activity.
 */
package com.obsarix.onboarding

import androidx.appcompat.app.AppCompatActivity
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.analytics.applyScreenAnalytics

private class ApplyScreenAnalyticsFunction(val activity: AppCompatActivity) :
    (AnalyticsScreen) -> Unit {

    override fun invoke(screen: AnalyticsScreen) = activity.applyScreenAnalytics(screen)
}
