package com.dortatra.mpesa.network.utils

/**
 * Builds the values that tell the gateway which app sent a request.
 */
object AppTypeHelper {
    /** Prefix of the user journey header: the app type, upper case, without spaces. */
    fun getUserJourneyPrefix(appType: String): String = appType.trim().replace(" ", "_").uppercase()
}
