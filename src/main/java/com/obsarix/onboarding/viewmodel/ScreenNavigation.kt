/*
 * Pairs an Intent to launch with its ScreenDirection and an optional result code.
 */
package com.obsarix.onboarding.viewmodel

import android.content.Intent
import com.obsarix.shared.ScreenDirection

data class ScreenNavigation(
    val intent: Intent,
    val screenDirection: ScreenDirection,
    val resultCode: Int? = null
)
