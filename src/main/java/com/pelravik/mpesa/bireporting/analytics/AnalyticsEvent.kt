/*
 * Contract for events that expose their analytics data as string tags.
 */
package com.pelravik.mpesa.bireporting.analytics

interface AnalyticsEvent {
    fun getAnalyticsTags(setEventName: Boolean = true): Map<String, String>
}
