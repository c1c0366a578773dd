/*
 * A named boolean flag, used in AppPreferences for analytics send results.
 */
package com.dortatra.mpesa.orgcore.preferences

data class AnalyticsData(
    val identifier: String,
    val value: Boolean
)
