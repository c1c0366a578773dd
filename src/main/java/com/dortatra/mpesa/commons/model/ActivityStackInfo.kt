/*
 * Immutable value pairing a top activity name with an activity count.
 */
package com.dortatra.mpesa.commons.model

data class ActivityStackInfo(
    val topActivity: String,
    val numOfActivities: Int,
)
