/*
 * Wraps a language code; equality, hashing and copy use only the code, since the name is computed
 * on each read.
 */
package com.obsarix.session

import java.util.Locale

/**
 * A language services are offered in. [languageLocale] is its code ("en", "am", "om");
 * [languageName] is its name written in that language.
 */
data class ServiceLanguage(
    val languageLocale: String,
) {
    val languageName: String
        get() = Locale(languageLocale).let { it.getDisplayLanguage(it) }
}
