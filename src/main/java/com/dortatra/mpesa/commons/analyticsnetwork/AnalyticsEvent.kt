/*
 * Defines a parcelable analytics event with a name and string parameters, which CustomEvent passes
 * up to the base class.
 */
package com.dortatra.mpesa.commons.analyticsnetwork

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class AnalyticsEvent(
    val eventName: String,
    val params: Map<String, String>
) : Parcelable {
    @Parcelize
    data class CustomEvent(
        val name: String,
        val paramsList: Map<String, String>
    ) : AnalyticsEvent(name, paramsList)
}
