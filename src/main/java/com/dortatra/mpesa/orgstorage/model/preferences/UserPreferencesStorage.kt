package com.dortatra.mpesa.orgstorage.model.preferences

import com.dortatra.mpesa.storage.models.DBState

import kotlinx.coroutines.flow.SharedFlow

/**
 * Хранилище настроек пользователя
 */
interface UserPreferencesStorage {
    /**
     * Взять настройки пользователя
     */
    fun <T> getUserPreferences(transformation: (UserPreferencesRealm?) -> T): T

    /**
     * Сохранить настройки пользователя
     */
    suspend fun saveUserPreferences(changePreferences: (UserPreferencesRealm) -> Unit)

    /**
     * Отследить состояние базы данных пользователя
     */
    fun observeUserDatabaseState(): SharedFlow<DBState>
}
