/*
 * Contract that AnalyticsManager delegates to for events, screen views and user properties. Screen
 * views have separate overloads for fragment and activity hosts, so an implementation gets each
 * host type directly.
 */
package com.pelravik.mpesa.analytics.common

import android.content.Context

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.pelravik.mpesa.analytics.AnalyticsEvent
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.analytics.UserProperty

interface IAnalytics {
    fun logAnalyticEvent(context: Context, analyticsEvent: AnalyticsEvent)
    fun logScreenView(fragment: Fragment, analyticsScreen: AnalyticsScreen)
    fun logScreenView(activity: AppCompatActivity, analyticsScreen: AnalyticsScreen)
    fun setUserProperty(context: Context, userProperty: UserProperty)
}
