/*
 * Any class implementing this exposes one AnalyticsHelper for the home screen to read.
 */
package com.dortatra.mpesa.orgcore.home

/**
 * Implemented by the app's Application: hands the home screen the helper it reports analytics
 * through (OrgCoreHomeFragment reads it from the application context).
 */
interface AnalyticsHelperProvider {
    val analyticsHelper: AnalyticsHelper
}
