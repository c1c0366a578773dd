package com.dortatra.mpesa.orgstorage.model.preferences

/**
 * Storage of the preferences of the app that do not depend on the logged in user.
 */
interface AppPreferencesStorage {

    /**
     * The stored preferences passed through [transformation]; default preferences when none are stored.
     */
    fun <T> getAppPreferences(transformation: (AppPreferencesRealm) -> T): T

    /**
     * Stores [appPreferencesRealm], replacing the stored preferences.
     */
    suspend fun saveAppPreferences(appPreferencesRealm: AppPreferencesRealm)
}
