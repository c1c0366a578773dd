/*
 * Forwards each AnalyticsEvent it receives to the fragment's onAnalyticsEvent, so that method can
 * be passed as a plain function.
 */
package com.obsarix.activation

import com.pelravik.mpesa.analytics.AnalyticsEvent

internal class AnalyticsEventReference(private val receiver: ActivationFragment) :
        (AnalyticsEvent) -> Unit {
    override fun invoke(event: AnalyticsEvent) {
        receiver.onAnalyticsEvent(event)
    }
}
