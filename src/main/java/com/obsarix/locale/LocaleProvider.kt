package com.obsarix.locale

/**
 * Returns a language code such as "en", without a country part.
 */
interface LocaleProvider {
    /**
     * Gets the current locale
     */
    fun getLocale(): String
}
