/*
 * Abstract contract for reading and saving the app language and appearance mode.
 */
package com.obsarix.preferences

abstract class AbstractAppPreferencesRepository {

    abstract fun getLanguage(): String?

    abstract fun saveLanguage(locale: String)
    abstract fun getAppearanceMode(): Int
    abstract fun saveAppearanceMode(mode: Int)
}
