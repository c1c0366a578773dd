/*
 * Applies the caller's edit to the stored preferences record, then refreshes the repository's
 * state once that save returns.
 */
package com.dortatra.mpesa.orgcore.preferences

import com.dortatra.mpesa.orgstorage.model.preferences.UserPreferencesRealm

internal suspend fun UserPreferencesRepository.saveUserPreferences(update: (UserPreferencesRealm) -> Unit) {
    userPreferencesStorage.saveUserPreferences { realm ->
        update(realm)
    }
    updateUserPreferences()
}
