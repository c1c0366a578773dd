/*
 * Maps the theme choices to AppCompatDelegate night-mode constants and back again, so the
 * preference can be stored as a plain int.
 */
package com.obsarix.shared

import androidx.appcompat.app.AppCompatDelegate

/**
 * The app's theme as the user picked it; [mode] is the night mode stored in the app preferences
 * (the AppCompatDelegate value: light is the stored default).
 */
enum class AppearanceMode(val mode: Int) {
    LIGHT(AppCompatDelegate.MODE_NIGHT_NO),
    DARK(AppCompatDelegate.MODE_NIGHT_YES),
    SYSTEM(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);

    companion object {
        /** The appearance stored as [mode]; an unknown value counts as [LIGHT]. */
        fun fromMode(mode: Int): AppearanceMode = entries.firstOrNull { it.mode == mode } ?: LIGHT
    }
}
