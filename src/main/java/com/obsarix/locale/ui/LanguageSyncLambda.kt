package com.obsarix.locale.ui

import com.obsarix.notifications.NotificationsRepository

/** Runs the language sync after a language was selected. */
internal class LanguageSyncLambda(
        private val model: LanguageSelectViewModel,
        private val localeValue: String
) {

    suspend fun run() {
        val langToUpdate = model.sessionRepository.getLanguageToUpdate()
        // A pending language update is cleared
        if (langToUpdate != null) {
            model.sessionRepository.setLanguageToUpdate(null)
            // Nothing to do when the pending language is the selected one
            if (langToUpdate == localeValue) return
        }
        // This method is only available for remote operations
        if (model.updateMethod != LanguageSelectViewModel.LanguageUpdateMethod.REMOTE) return
        if (!model.configurationRepository.isLanguageSyncEnabled()) {
            // Language sync was disabled in configuration
            return
        }

        if (model.configurationRepository.isNotificationsInboxEnabled()) {
            model.notificationsRepository.getNotificationsFromServer(NotificationsRepository.SyncMode.ON_CHANGE_LANGUAGE)
        }

        model.sessionRepository.saveUserPreferredLanguage(localeValue)
        model.sessionRepository.syncAccountSettings()
    }
}
