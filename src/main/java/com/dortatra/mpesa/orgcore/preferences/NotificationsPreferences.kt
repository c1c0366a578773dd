/*
 * Saves local and server notifications version strings with plain calls; reading them suspends, so
 * it needs a coroutine.
 */
package com.dortatra.mpesa.orgcore.preferences

interface NotificationsPreferences {
    fun saveNotificationsLocalVersion(version: String)

    fun saveNotificationsServerVersion(version: String)

    suspend fun getLocalNotificationsVersion(): String

    suspend fun getServerNotificationsVersion(): String
}
