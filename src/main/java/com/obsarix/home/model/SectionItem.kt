package com.obsarix.home.model

// base sealed class for establishing all type of sections and a unique way of identification of each one of them
sealed class SectionItem(
    val title: Int
) {

    /**
     * Each subtype passes its text to title, so callers can read title without knowing the
     * subtype.
     */
    data class VersionSection(val text: Int) : SectionItem(text)

    data class QuickActionSection(val text: Int) : SectionItem(text)

    data class GeneralSection(val text: Int) : SectionItem(text)

}
