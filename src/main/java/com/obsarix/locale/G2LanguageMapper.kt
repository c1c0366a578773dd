package com.obsarix.locale

/**
 * Mapping is asymmetric: toG2Language may return null when there is no G2 counterpart, while
 * fromG2Language accepts null and must still return an application language.
 */
interface G2LanguageMapper {
    /**
     * Receives language in the current context of the application and transforms it
     * in another language that can identify language in G2 context.
     *
     * @param appLocale the [java.util.Locale.getLanguage]
     * @return the [java.util.Locale.getLanguage] in the context of G2 that corresponds to the
     * receiving language.
     */
    fun toG2Language(appLocale: String): String?

    /**
     * Receives language in the G2 context of the application and transforms it
     * in another language that can identify language in the current context of
     * the application.
     *
     * @param g2Locale the [java.util.Locale.getLanguage]
     * @return the [java.util.Locale.getLanguage] in the context of the application that corresponds to the
     * receiving language.
     */
    fun fromG2Language(g2Locale: String?): String
}
