/*
 * Optional SDK setup step that AnalyticsManager runs on implementations that also implement it.
 */
package com.pelravik.mpesa.analytics.common

import android.content.Context

interface IAnalyticInitialization {
    fun initializeSDK(context: Context)
}
